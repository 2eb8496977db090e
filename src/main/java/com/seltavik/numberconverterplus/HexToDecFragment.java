/*
 * Inflates a static page of three hexadecimal-to-decimal worked examples and sets each question
 * and its HTML-formatted solution into text views found by ID. Every solution is a single step,
 * each hex digit times its power of 16 summed, and all values are fixed strings rather than
 * computed results.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HexToDecFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must hold the six IDs used below; attachToRoot stays false because the
        // returned view is attached by the host.
        View view = inflater.inflate(R.layout.fragment_fhex_to_dec, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        functionOne.setText(Html.fromHtml("27<sub>16</sub> = ??<sub>10</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Hexadecimal to Decimal:</i> <br/> 27<sub>16</sub> <br/>= 2x16<sup>1</sup> + 7x16<sup>0</sup> <br/>= 32 + 7<br/> = 39<sub>10</sub><br/> " +
                        " <b> Answer </b> <br/> 27<sub>16</sub> = 39<sub>10</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("2C<sub>16</sub> = ??<sub>10</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        // The letter digit C has to be turned into its value 12 before the expansion, so 2x16 + 12
        // = 44.
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 2C<sub>16</sub> <br/>= 2x16<sup>1</sup> + 12x16<sup>0</sup> (C=12 in Hexadecimal) <br/>= 32 + 12<br/> = 44<sub>10</sub><br/> " +
                        " <br/> <b> Answer </b> <br/> 2C<sub>16</sub> = 44<sub>10</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("29.4<sub>16</sub> = ??<sub>10</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // Digits right of the point take negative powers: 4x16^-1 is 4/16 = 0.25, added to 32 + 9
        // for 41.25.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Hexadecimal to Decimal:</i> <br/> 29.4<sub>16</sub> <br/>= 2x16<sup>1</sup> + 9x16<sup>0</sup>+ 4x16<sup>-1</sup> <br/>= 32 + 9 + 0.25<br/> = 41.25<sub>10</sub><br/>" +
                        " <br/> <b> Answer </b> <br/> 29.4<sub>16</sub> = 41.25<sub>10</sub>"));

        return view;
    }
}
