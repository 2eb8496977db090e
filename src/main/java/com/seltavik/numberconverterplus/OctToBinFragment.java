/*
 * Inflates a static page of three octal-to-binary worked examples and sets each fixed question and
 * HTML-formatted solution into text views found by ID. Each solution expands the octal digits by
 * powers of 8 to reach decimal, then divides by 2 over and over, underlining each remainder.
 * Integer remainders are read in reverse; the fraction case instead doubles the fractional part
 * and reads its integer digits in order.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OctToBinFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must provide functionOne to functionThree and solutionOne to solutionThree;
        // attachToRoot is false since the host attaches the view.
        View view = inflater.inflate(R.layout.fragment_foct_to_bin, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        functionOne.setText(Html.fromHtml("25<sub>8</sub> = ??<sub>2</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        // Trace: 2x8 + 5 = 21; halving gives remainders 1,0,1,0,1, the last quotient being 0, and
        // reversed that reads 10101.
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Octal to Decimal:</i> <br/> 25<sub>8</sub> <br/>= 2x8<sup>1</sup> + 5x8<sup>0</sup> <br/>= 16 + 5<br/> = 21<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>21 = 2x10 + <u>1</u> <br/> 10 = 2x5 + <u>0</u> <br/>5 = 2x2 + <u>1</u> <br/>2 = 2x1 + <u>0</u> <br/>1 = 2x0 + <u>1</u> <br/> " + "Result (Underlined Number in reverse direction): 10101<sub>2</sub>" + "<br/> <br/> <b> Answer </b> <br/> 25<sub>8</sub> = 10101<sub>2</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("32<sub>8</sub> = ??<sub>2</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> <br/>= 24 + 2<br/> = 26<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>26 = 2x13 + <u>0</u> <br/> 13 = 2x6 + <u>1</u> <br/>6 = 2x3 + <u>0</u> <br/>3 = 2x1 + <u>1</u> <br/>1 = 2x0 + <u>1</u> <br/> " +
                        "Result (Underlined Number in reverse direction): 11010<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 32<sub>8</sub> = 11010<sub>2</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("32.2<sub>8</sub> = ??<sub>2</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // The fraction 2x8^-1 = 0.25 doubles to 0.50 (digit 0) and then to 1.00 (digit 1);
        // reaching zero ends the fraction at .01.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32.2<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> + 2x8<sup>-1</sup><br/>= 24 + 2 + 0.25<br/> = 26.25<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>Integer Part:<br/>26 = 2x13 + <u>0</u> <br/>13 = 2x6 + <u>1</u> <br/>6 = 2x3 + <u>0</u> <br/>3 = 2x1 + <u>1</u> <br/>1 = 2x0 + <u>1</u> <br/>" +
                        "Fraction Part:<br/>0.25x2 = <u>0</u>.50 <br/>0.50x2 = <u>1</u>.00 <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 11010.01<sub>2</sub><br/>" +
                        " <br/> <b> Answer </b> <br/> 32.2<sub>8</sub> = 11010.01<sub>2</sub>"));

        return view;
    }
}
