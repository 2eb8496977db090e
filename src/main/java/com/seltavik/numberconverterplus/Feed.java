/*
 * Collects a subject and message and passes them to an email app. onCreate caches the two input
 * fields, and sendmail validates them before it builds a mailto intent, so sendmail needs onCreate
 * to have run first.
 */
package com.seltavik.numberconverterplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class Feed extends AppCompatActivity {
    EditText subjectField;
    EditText messageField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        subjectField = (EditText) findViewById(R.id.editsub);
        messageField = (EditText) findViewById(R.id.editmessage);
    }

    public void sendmail(View v) {
        String subjectStr = subjectField.getText().toString();
        String messageStr = messageField.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        // The subject is checked first. If both fields are empty, only the subject shows an error
        // and takes focus, and the message error appears on the next tap.
        if (TextUtils.isEmpty(subjectStr)) {
            subjectField.setError("Enter Your Subject");
            subjectField.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(messageStr)) {
            messageField.setError("Enter Your Message");
            messageField.requestFocus();
            return;
        }

        // setData below clears this type, so the intent is matched by its mailto scheme while the
        // subject and text travel as extras.
        emailIntent.setType("Text/Plain");
        emailIntent.putExtra(
                android.content.Intent.EXTRA_SUBJECT, subjectStr);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageStr);
        emailIntent.setData(Uri.parse("mailto:" + "feedback@appmaker.example"));
        startActivity(Intent.createChooser(emailIntent, "Send feedback"));
    }
}
