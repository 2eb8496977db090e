/*
 * Lets the user write a message and send it by email. The send button builds an ACTION_SENDTO
 * intent with a mailto URI, a fixed subject and the typed text, then opens a chooser so the user
 * picks the mail app.
 */
package com.seltavik.numberconverterplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

public class Feedback extends AppCompatActivity {
    private EditText messageInput;
    private Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        messageInput = (EditText)findViewById(R.id.txtMsg);

        sendButton = (Button)findViewById(R.id.btnSend);
        sendButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
                i.putExtra(Intent.EXTRA_SUBJECT, "Feedback About Number Converter & Calculator");
                // The text is read when the button is clicked, so the extra holds whatever was
                // typed by then.
                i.putExtra(Intent.EXTRA_TEXT, messageInput.getText());
                startActivity(Intent.createChooser(i, "Choose"));
            }
        });
    }
}
