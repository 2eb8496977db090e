/*
 * Inflates a static page of three octal-to-hexadecimal worked examples, filling each fixed
 * question and HTML-formatted solution into text views found by ID. Each solution expands the
 * octal digits by powers of 8 to reach decimal, then divides by 16 over and over, underlining
 * remainders read last to first. Remainders from 10 up are written as hex letters, and the
 * fraction case multiplies by 16.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OctToHexFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The six IDs used below must exist in this layout; attachToRoot stays false because the
        // returned view is attached by the host.
        View view = inflater.inflate(R.layout.fragment_foct_to_hexa, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        functionOne.setText(Html.fromHtml("25<sub>8</sub> = ??<sub>16</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Octal to Decimal:</i> <br/> 25<sub>8</sub> <br/>= 2x8<sup>1</sup> + 5x8<sup>0</sup> <br/>= 16 + 5<br/> = 21<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Hexadecimal: </i><br/>21 = 16x1 + <u>5</u> <br/> 1 = 16x0 + <u>1</u> <br/> " +
                        "Result (Underlined Number in reverse direction): 15<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 25<sub>8</sub> = 15<sub>16</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("32<sub>8</sub> = ??<sub>16</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        // 26 divided by 16 is 1 remainder 10, and 10 becomes the single digit A, so the reversed
        // remainders read 1A, not 110.
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> <br/>= 24 + 2<br/> = 26<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Hexadecimal: </i><br/>26 = 16x1 + <u>10</u> (10=A in Hexadecimal) <br/> 1 = 16x0 + <u>1</u>  <br/> " +
                        "Result (Underlined Number in reverse direction): 1A<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 32<sub>8</sub> = 1A<sub>16</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("32.2<sub>8</sub> = ??<sub>16</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // The fraction 0.25x16 = 4.00 gives digit 4 and leaves zero, so 26.25 becomes 1A.4 in
        // hexadecimal.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32.2<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> + 2x8<sup>-1</sup><br/>= 24 + 2 + 0.25<br/> = 26.25<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Hexadecimal: </i><br/>Integer Part:<br/>26 = 16x1 + <u>10</u> (10=A in Hexadecimal) <br/>1 = 16x0 + <u>1</u> <br/>Fraction Part:<br/>" +
                        "0.25x16 = <u>4</u>.00  <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 1A.4<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 32.2<sub>8</sub> = 1A.4<sub>16</sub>"));

        return view;
    }
}
