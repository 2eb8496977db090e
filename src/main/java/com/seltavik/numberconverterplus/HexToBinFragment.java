/*
 * Inflates a static worked-examples page and fills three question/solution pairs of text views
 * with HTML-formatted hexadecimal-to-binary problems, all fixed strings with nothing computed at
 * run time. Each solution goes through decimal: the hex digits are expanded by powers of 16, then
 * the decimal value is divided by 2 over and over, underlining each remainder. The views are found
 * by ID in the inflated layout, so that layout must define functionOne to functionThree and
 * solutionOne to solutionThree.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HexToBinFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the host attaches the returned view itself; any ID below
        // missing from this layout makes findViewById return null and setText throw.
        View view = inflater.inflate(R.layout.fragment_fhex_to_bin, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        // Html.fromHtml turns the sub tags into subscript spans, so the base appears as a small 16
        // or 2 after each number.
        functionOne.setText(Html.fromHtml("27<sub>16</sub> = ??<sub>2</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        // Remainders come out least significant digit first, which is why the text reads them in
        // reverse. Changing an example means redoing every division line and both result lines by
        // hand, since nothing checks them.
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Hexadecimal to Decimal:</i> <br/> 27<sub>16</sub> <br/>= 2x16<sup>1</sup> + 7x16<sup>0</sup> <br/>= 32 + 7<br/> = 39<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>39 = 2x19 + <u>1</u> <br/> 19 = 2x9 + <u>1</u> <br/>9 = 2x4 + <u>1</u> <br/>4 = 2x2 + <u>0</u> <br/>2 = 2x1 + <u>0</u><br/>1 = 2x0 + <u>1</u> <br/> " +
                        "Result (Underlined Number in reverse direction): 100111<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 27<sub>16</sub> = 100111<sub>2</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("2C<sub>16</sub> = ??<sub>2</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 2C<sub>16</sub> <br/>= 2x16<sup>1</sup> + 12x16<sup>0</sup> (C=12 in Hexadecimal) <br/>= 32 + 12<br/> = 44<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>44 = 2x22 + <u>0</u> <br/> 22 = 2x11 + <u>0</u> <br/>11 = 2x5 + <u>1</u> <br/>5 = 2x2 + <u>1</u> <br/>2 = 2x1 + <u>0</u><br/>1 = 2x0 + <u>1</u> <br/> " +
                        "Result (Underlined Number in reverse direction): 101100<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 2C<sub>16</sub> = 101100<sub>2</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("29.4<sub>16</sub> = ??<sub>2</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // Integer and fraction parts convert separately: 41 by repeated division, 0.25 by repeated
        // doubling (0.25 to 0.50 to 1.00), whose integer digits 0 then 1 are read forward and stop
        // once the fraction reaches zero.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 29.4<sub>16</sub> <br/>= 2x16<sup>1</sup> + 9x16<sup>0</sup>+ 4x16<sup>-1</sup> <br/>= 32 + 9 + 0.25<br/> = 41.25<sub>10</sub><br/>" +
                        " <br/><i>Convert Decimal to Binary: </i><br/>Integer Part:<br/>41 = 2x20 + <u>1</u> <br/>20 = 2x10 + <u>0</u> <br/>10 = 2x5 + <u>0</u> <br/>5 = 2x2 + <u>1</u> <br/>2 = 2x1 + <u>0</u> <br/>1 = 2x0 + <u>1</u> <br/>" +
                        "Fraction Part:<br/>0.25x2 = <u>0</u>.50 <br/>0.50x2 = <u>1</u>.00 <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 101001.01<sub>2</sub><br/>" +
                        " <br/> <b> Answer </b> <br/> 29.4<sub>16</sub> = 101001.01<sub>2</sub>"));
        return view;
    }
}
