/*
 * Shows three fixed decimal-to-octal examples using repeated division by 8, plus multiplication by
 * 8 for the fraction. onCreateView inflates the layout and fills a question view and a solution
 * view for each example with Html.fromHtml text. It then returns the view; the TextViews are kept
 * only in local variables.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DecimalToOctalFragment extends Fragment {

    /**
     * The view is inflated unattached because the Fragment adds it to the container itself. The
     * ids must exist in fragment_fdec_to_oct, or setText would throw on null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fdec_to_oct, container, false);

        TextView functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        functionOneText.setText(Html.fromHtml("62<sub>10</sub> = ??<sub>8</sub> "));
        TextView solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // 62 = 8x7 + 6 and 7 = 8x0 + 7; the reversed remainders give 76.
        solutionOneText.setText(Html.fromHtml("<i>Convert Decimal to Octal: </i><br/>62 = 8x7 + <u>6</u><br/>7 = 8x0 + <u>7</u> <br/>" +
                " Result (Underlined Number in reverse direction): 76<sub>8</sub><br/> <br/> <b> Answer </b> <br/> 62<sub>10</sub> = 76<sub>8</sub>"));

        TextView functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("128<sub>10</sub> = ??<sub>8</sub> "));
        TextView solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        // Zero remainders still count as digits: 128 gives the remainders 0, 0 and 2, and reversed
        // these give 200.
        solutionTwoText.setText(Html.fromHtml("<i>Convert Decimal to Octal: </i><br/>128 = 8x16 + <u>0</u><br/>16 = 8x2 + <u>0</u><br/>2 = 8x0 + <u>2</u> <br/>" +
                " Result (Underlined Number in reverse direction): 200<sub>8</sub><br/> <br/> <b> Answer </b> <br/> 128<sub>10</sub> = 200<sub>8</sub>"));

        TextView functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        functionThreeText.setText(Html.fromHtml("167.5<sub>10</sub> = ??<sub>8</sub> "));
        TextView solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // 167 gives the remainders 7, 4 and 2, which reverse to 247. Then 0.5x8 = 4.00 ends the
        // fraction after one digit, so the result is 247.4.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Decimal to Octal: </i><br/>Integer Part:<br/>167 = 8x20 + <u>7</u><br/>20 = 8x2 + <u>4</u><br/>2 = 8x0 + <u>2</u> <br/>" +
                "Fraction Part:<br/>0.5x8 = <u>4</u>.00 <br/> Result (Underlined Number, Integer Parts in reverse direction): 247.4<sub>8</sub><br/> <br/> <b> Answer </b> <br/> 167.5<sub>10</sub> = 247.4<sub>8</sub>"));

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
