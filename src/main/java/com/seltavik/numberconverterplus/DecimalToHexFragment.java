/*
 * Shows three fixed decimal-to-hexadecimal examples using repeated division by 16, plus
 * multiplication by 16 for the fraction. onCreateView inflates the layout and fills a question
 * view and a solution view for each example with Html.fromHtml text. It then returns the view; no
 * fields are kept.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DecimalToHexFragment extends Fragment {

    /**
     * The layout is inflated without attaching, since the Fragment attaches the returned view
     * itself. Every id used must exist in fragment_fdec_to_hex, or setText would throw on null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fdec_to_hex, container, false);

        TextView functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        functionOneText.setText(Html.fromHtml("21<sub>10</sub> = ??<sub>16</sub> "));
        TextView solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // 21 = 16x1 + 5 and 1 = 16x0 + 1; reading the remainders in reverse gives 15 in base 16.
        solutionOneText.setText(Html.fromHtml(" <i>Convert Decimal to Hexadecimal: </i><br/>21 = 16x1 + <u>5</u> <br/> 1 = 16x0 + <u>1</u> <br/>" +
                " Result (Underlined Number in reverse direction): 15<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 21<sub>10</sub> = 15<sub>16</sub>"));

        TextView functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("26<sub>10</sub> = ??<sub>16</sub> "));
        TextView solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        // A remainder of 10 is above 9, so it is written as the letter A, and the reversed
        // remainders 1 and A give 1A.
        solutionTwoText.setText(Html.fromHtml("<i>Convert Decimal to Hexadecimal: </i><br/>26 = 16x1 + <u>10</u> (10=A in Hexadecimal) <br/> 1 = 16x0 + <u>1</u>  <br/>" +
                " Result (Underlined Number in reverse direction): 1A<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 26<sub>10</sub> = 1A<sub>16</sub>"));

        TextView functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        functionThreeText.setText(Html.fromHtml("26.25<sub>10</sub> = ??<sub>16</sub> "));
        TextView solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // 0.25x16 = 4.00 leaves no fraction, so a single digit 4 follows the point, giving 1A.4.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Decimal to Hexadecimal: </i><br/>Integer Part:<br/>26 = 16x1 + <u>10</u> (10=A in Hexadecimal) <br/>1 = 16x0 + <u>1</u> <br/>" +
                "Fraction Part:<br/>0.25x16 = <u>4</u>.00  <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 1A.4<sub>16</sub><br/> <br/> <b> Answer </b> <br/> 26.25<sub>10</sub> = 1A.4<sub>16</sub>"));

        return rootView;
    }

    /**
     * This only forwards to Fragment.onCreate; no arguments or saved state are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
