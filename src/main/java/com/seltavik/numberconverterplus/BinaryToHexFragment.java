/*
 * Shows three fixed binary-to-hexadecimal examples, each solved in two stages. First the binary
 * digits are expanded into a decimal value, then that value is divided by 16 repeatedly and the
 * remainders are read in reverse. onCreateView inflates the layout and fills a question view and a
 * solution view for each example with text parsed by Html.fromHtml. It then returns the view; the
 * TextViews are kept only in local variables.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BinaryToHexFragment extends Fragment {

    /**
     * The layout is inflated without attaching, since the Fragment attaches the returned view
     * itself. Each id must be present in fragment_fbin_to_hex, or setText would throw on null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fbin_to_hex, container, false);

        TextView functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        functionOneText.setText(Html.fromHtml("110<sub>2</sub> = ??<sub>16</sub> "));
        TextView solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // 6 is below 16, so a single division leaves quotient 0 and remainder 6, which is the only
        // hex digit.
        solutionOneText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 110<sub>2</sub> <br/>" +
                "= 1x2<sup>2</sup> + 1x2<sup>1</sup> + 0x2<sup>0</sup><br/>= 4 + 2 + 0<br/> = 6<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Hexadecimal: </i><br/>6 = 0x16 + <u>6</u> <br/> " +
                "Result (Underlined Number in reverse direction): 6<sub>16</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 110<sub>2</sub> = 6<sub>16</sub>"));

        TextView functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("10110<sub>2</sub> = ??<sub>16</sub> "));
        TextView solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        // 22 divided by 16 gives quotient 1 and remainder 6, then 1 divided by 16 gives 0 and
        // remainder 1. Reading the remainders from last to first yields 16 in base 16.
        solutionTwoText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10110<sub>2</sub> <br/>" +
                "= 1x2<sup>4</sup> + 0x2<sup>3</sup> + 1x2<sup>2</sup> + 1x2<sup>1</sup>+ 0x2<sup>0</sup><br/>= 16 + 0 + 4 + 2 + 0<br/> = 22<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Hexadecimal: </i><br/>22 = 16x1 + <u>6</u> <br/>1 = 16x0 + <u>1</u> <br/> " +
                "Result (Underlined Number in reverse direction): 16<sub>16</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 10110<sub>2</sub> = 16<sub>16</sub>"));

        TextView functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        functionThreeText.setText(Html.fromHtml("10.011<sub>2</sub> = ??<sub>16</sub> "));
        TextView solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // The integer and fraction parts are converted separately: the integer 2 by division, and
        // the fraction by multiplying by 16 and keeping the integer part. Here 0.375 x 16 = 6, and
        // the text writes 0.375 as 0.38.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10.011<sub>2</sub> <br/>" +
                "= 1x2<sup>1</sup> + 0x2<sup>0</sup> + 0x2<sup>-1</sup> + 1x2<sup>-2</sup>+ 1x2<sup>-3</sup><br/>= 2 + 0 + 0 + 0.25 + 0.13<br/> = 2.38<sub>10</sub><br/> " +
                "<br/><i>Convert Decimal to Hexadecimal: </i><br/>Integer Part:<br/>2 = 16x0 + <u>2</u> <br/>" +
                "Fraction Part:<br/>0.38x16 = <u>6</u> <br/> Result (Underlined Number, Integer Parts in reverse direction): 2.6<sub>16</sub><br/> <br/> " +
                "<b> Answer </b> <br/> 10.011<sub>2</sub> = 2.6<sub>16</sub>"));

        return rootView;
    }

    /**
     * This only forwards to Fragment.onCreate; all content is set in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
