/*
 * Collects a feedback message, a name and an email, checks that none is blank, then posts them
 * through a Retrofit FormService whose base URL comes from SettingsPrefs. onCreate wires the
 * submit button to validateInput. validateInput calls submitFeedback only when all three trimmed
 * fields are non-empty. The request runs asynchronously. On success the activity finishes and the
 * fields are cleared. An HTTP error status goes down the same onFailure path as a network error,
 * so both end with the same toast.
 */
package com.sydetor.sevenminute.view.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydetor.sevenminute.R;
import com.sydetor.sevenminute.service.FormService;
import com.sydetor.sevenminute.util.SettingsPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FeedbackActivity extends AppCompatActivity {
    //region variables
    private EditText feedbackInput, nameInput, emailInput;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        CollapsingToolbarLayout collapsingAppBar = findViewById(R.id.collapsing);
        collapsingAppBar.setTitle(getString(R.string.your_feedback));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        feedbackInput = findViewById(R.id.feedback_input);
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);

        findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateInput();
            }
        });
    }

    private void validateInput() {
        // Each field is trimmed before its length is checked, so input of only spaces counts as
        // empty. If any one field is blank, all three receive an error message and no request is
        // sent.
        if (feedbackInput.getText().toString().trim().length() == 0 || nameInput.getText().toString().trim().length() == 0 || emailInput.getText().toString().trim().length() == 0) {
            feedbackInput.setError(getString(R.string.feedback_input_hint));
            nameInput.setError(getString(R.string.valid_name));
            emailInput.setError(getString(R.string.valid_email));
            Toast.makeText(this, getString(R.string.fill_field), Toast.LENGTH_LONG).show();
            return;
        }

        submitFeedback();
    }


    private void submitFeedback(){
        // A new Retrofit instance is built on every submit, so the base URL is read from
        // SettingsPrefs again at each tap.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SettingsPrefs.getFormBaseUrl(this))
                .build();
        FormService service = retrofit.create(FormService.class);
        // The untrimmed field text is sent, so leading and trailing spaces reach the server even
        // though validation ignored them.
        Call<Void> call = service.submitForm(feedbackInput.getText().toString(), nameInput.getText().toString(), emailInput.getText().toString());
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // An error status is a failed submission, not a sent one.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // finish() does not end the activity before this callback returns, so the toast
                // and the field clearing below still run.
                finish();
                Toast.makeText(FeedbackActivity.this, getString(R.string.feedback_submitted), Toast.LENGTH_LONG).show();
                feedbackInput.setText("");
                nameInput.setText("");
                emailInput.setText("");
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    finish();
                    Toast.makeText(FeedbackActivity.this,"There was an error!",Toast.LENGTH_LONG).show();
            }
        });
    }
}
