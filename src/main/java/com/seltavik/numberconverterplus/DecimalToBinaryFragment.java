/*
 * Shows three fixed decimal-to-binary examples using repeated division by 2, plus repeated
 * doubling for the fractional part. onCreateView inflates the layout and fills a question view and
 * a solution view for each example with HTML-formatted text from Html.fromHtml. It then returns
 * the inflated view; the TextViews live only in local variables.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DecimalToBinaryFragment extends Fragment {

    /**
     * The layout is inflated unattached since the Fragment attaches the returned view. Each id
     * must exist in fragment_fdec_to_bin, or setText would throw on null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fdec_to_bin, container, false);

        TextView functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        functionOneText.setText(Html.fromHtml("21<sub>10</sub> = ??<sub>2</sub> "));
        TextView solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // Halving 21 gives the quotients 10, 5, 2, 1 and 0 with remainders 1, 0, 1, 0 and 1. Read
        // from the last remainder to the first, these give 10101.
        solutionOneText.setText(Html.fromHtml(" <i>Convert Decimal to Binary: </i><br/>21 = 2x10 + <u>1</u> <br/> 10 = 2x5 + <u>0</u> <br/>5 = 2x2 + <u>1</u> <br/>2 = 2x1 + <u>0</u> <br/>1 = 2x0 + <u>1</u> <br/>" +
                " Result (Underlined Number in reverse direction): 10101<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 21<sub>10</sub> = 10101<sub>2</sub>"));

        TextView functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("26<sub>10</sub> = ??<sub>2</sub> "));
        TextView solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        // 26 halves through 13, 6, 3, 1 and 0 with remainders 0, 1, 0, 1 and 1. Reversed, this
        // gives 11010.
        solutionTwoText.setText(Html.fromHtml("<i>Convert Decimal to Binary: </i><br/>26 = 2x13 + <u>0</u> <br/> 13 = 2x6 + <u>1</u> <br/>6 = 2x3 + <u>0</u> <br/>3 = 2x1 + <u>1</u> <br/>1 = 2x0 + <u>1</u> <br/>" +
                " Result (Underlined Number in reverse direction): 11010<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 26<sub>10</sub> = 11010<sub>2</sub>"));

        TextView functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        functionThreeText.setText(Html.fromHtml("26.25<sub>10</sub> = ??<sub>2</sub> "));
        TextView solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // Fraction digits are read in the order they are produced, unlike the integer remainders.
        // 0.25x2 = 0.5 gives 0, then 0.5x2 = 1.0 gives 1, and the process stops once the fraction
        // is zero, so the result ends in .01.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Decimal to Binary: </i><br/>Integer Part:<br/>26 = 2x13 + <u>0</u> <br/>13 = 2x6 + <u>1</u> <br/>6 = 2x3 + <u>0</u> <br/>3 = 2x1 + <u>1</u> <br/>1 = 2x0 + <u>1</u> <br/>" +
                "Fraction Part:<br/>0.25x2 = <u>0</u>.50 <br/>0.50x2 = <u>1</u>.00 <br/>  Result (Underlined Number, Integer Parts in reverse direction, Fraction in default direction): 11010.01<sub>2</sub><br/> <br/> <b> Answer </b> <br/> 26.25<sub>10</sub> = 11010.01<sub>2</sub>"));

        return rootView;
    }

    /**
     * This only forwards to Fragment.onCreate; all text is set in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
