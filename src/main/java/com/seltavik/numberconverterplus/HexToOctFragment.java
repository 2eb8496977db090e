/*
 * Inflates a static page of three hexadecimal-to-octal worked examples, putting each fixed
 * question and HTML-formatted solution into text views found by ID. Each solution expands the hex
 * digits by powers of 16 to reach decimal, then divides by 8 over and over, underlining remainders
 * that are read last to first. The third example adds a fraction, handled by multiplying by 8
 * instead.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HexToOctFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // All six IDs used below must exist in this layout; the host attaches the returned view,
        // hence attachToRoot false.
        View view = inflater.inflate(R.layout.fragment_fhex_to_oct, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        functionOne.setText(Html.fromHtml("27<sub>16</sub> = ??<sub>8</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        // Trace: 39 divided by 8 is 4 remainder 7, then 4 divided by 8 is 0 remainder 4; reading
        // remainders in reverse gives 47. The division stops once the quotient is 0.
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Hexadecimal to Decimal:</i> <br/> 27<sub>16</sub> <br/>= 2x16<sup>1</sup> + 7x16<sup>0</sup> <br/>= 32 + 7<br/> = 39<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Octal: </i><br/>39 = 8x4 + <u>7</u> <br/> 4 = 8x0 + <u>4</u>  <br/> " +
                        "Result (Underlined Number in reverse direction): 47<sub>8</sub><br/> <br/> <b> Answer </b> <br/> 27<sub>16</sub> = 47<sub>8</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("2C<sub>16</sub> = ??<sub>8</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 2C<sub>16</sub> <br/>= 2x16<sup>1</sup> + 12x16<sup>0</sup> (C=12 in Hexadecimal) <br/>= 32 + 12<br/> = 44<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Octal: </i><br/>44 = 8x5 + <u>4</u> <br/> 5 = 8x0 + <u>5</u><br/> " +
                        "Result (Underlined Number in reverse direction): 54<sub>8</sub><br/> <br/> <b> Answer </b> <br/> 2C<sub>16</sub> = 54<sub>8</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("29.4<sub>16</sub> = ??<sub>8</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // The fraction needs only one step: 0.25x8 = 2.00 gives digit 2 and leaves no fraction, so
        // 41.25 becomes 51.2 in octal.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 29.4<sub>16</sub> <br/>= 2x16<sup>1</sup> + 9x16<sup>0</sup>+ 4x16<sup>-1</sup> <br/>= 32 + 9 + 0.25<br/> = 41.25<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Octal: </i><br/>Integer Part:<br/>41 = 8x5 + <u>1</u> <br/>5 = 8x0 + <u>5</u>  <br/>" +
                        "Fraction Part:<br/>0.25x8 = <u>2</u>.00 <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 51.2<sub>8</sub><br/>" +
                        " <br/> <b> Answer </b> <br/> 29.4<sub>16</sub> = 51.2<sub>8</sub>"));

        return view;
    }
}
