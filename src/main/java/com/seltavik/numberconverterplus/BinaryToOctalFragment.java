/*
 * Shows three fixed binary-to-octal examples, each solved through a decimal intermediate. The
 * binary digits are first summed as powers of two, then the decimal result is divided by 8
 * repeatedly and the remainders are read in reverse. onCreateView inflates the layout and fills a
 * question view and a solution view for each example with Html.fromHtml text. It then returns the
 * view; the TextViews live only in local variables.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BinaryToOctalFragment extends Fragment {

    /**
     * The view is inflated unattached because the Fragment attaches it to the container itself.
     * The ids looked up must exist in fragment_fbin_to_octal, or setText would throw on a null
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_fbin_to_octal, container, false);

        TextView functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        functionOneText.setText(Html.fromHtml("110<sub>2</sub> = ??<sub>8</sub> "));
        TextView solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // 6 is smaller than 8, so one division gives quotient 0 and remainder 6, and the octal
        // result is the single digit 6.
        solutionOneText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 110<sub>2</sub> <br/>" +
                "= 1x2<sup>2</sup> + 1x2<sup>1</sup> + 0x2<sup>0</sup><br/>= 4 + 2 + 0<br/> = 6<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Octal: </i><br/>6 = 0x8 + <u>6</u> <br/> " +
                "Result (Underlined Number in reverse direction): 6<sub>8</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 110<sub>2</sub> = 6<sub>8</sub>"));

        TextView functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("10110<sub>2</sub> = ??<sub>8</sub> "));
        TextView solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        // 22 = 8x2 + 6, then 2 = 8x0 + 2. Taking the remainders in reverse gives 26 in base 8.
        solutionTwoText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10110<sub>2</sub> <br/>" +
                "= 1x2<sup>4</sup> + 0x2<sup>3</sup> + 1x2<sup>2</sup> + 1x2<sup>1</sup>+ 0x2<sup>0</sup><br/>= 16 + 0 + 4 + 2 + 0<br/> = 22<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Octal: </i><br/>22 = 8x2 + <u>6</u> <br/>2 = 8x0 + <u>2</u> <br/> " +
                "Result (Underlined Number in reverse direction): 26<sub>8</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 10110<sub>2</sub> = 26<sub>8</sub>"));

        TextView functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        functionThreeText.setText(Html.fromHtml("10.011<sub>2</sub> = ??<sub>8</sub> "));
        TextView solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // The fraction is converted by multiplying by 8 and keeping the integer part: 0.375 x 8 =
        // 3, so 2.375 becomes 2.3 in octal. The text shows 0.375 as 0.38.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10.011<sub>2</sub> <br/>" +
                "= 1x2<sup>1</sup> + 0x2<sup>0</sup> + 0x2<sup>-1</sup> + 1x2<sup>-2</sup>+ 1x2<sup>-3</sup><br/>= 2 + 0 + 0 + 0.25 + 0.13<br/> = 2.38<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Octal: </i><br/>Integer Part:<br/>2 = 8x0 + <u>2</u> <br/>" +
                "Fraction Part:<br/>0.38x8 = <u>3</u> <br/> Result (Underlined Number, Integer Parts in reverse direction): 2.3<sub>8</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 10.011<sub>2</sub> = 2.3<sub>8</sub>"));

        return rootView;
    }

    /**
     * This only forwards to Fragment.onCreate; no arguments or saved state are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
