/*
 * Full-screen page that loads the survey address from Constants into a WebView under a toolbar
 * whose close icon ends the activity. onCreate finds the toolbar before showToolbar uses it, and
 * back handling reuses the same WebView field.
 */
package edu.evvovel.staffmovil.presentation.modules.Web.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import edu.evvovel.staffmovil.Constants;
import edu.evvovel.staffmovil.R;

/**
 * Survey / suggestion form, shown as a web page (Constants.SURVEY_URL) inside the app.
 */
public class WebFormActivity extends AppCompatActivity {

    Toolbar toolbar;
    WebView webViewForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_form);
        toolbar = findViewById(R.id.toolbarWebForm);
        webViewForm = findViewById(R.id.webViewForm);
        showToolbar(getResources().getString(R.string.title_survey));
        // JavaScript is turned on so the page's script-driven parts can run; without it only
        // static markup would work.
        webViewForm.getSettings().setJavaScriptEnabled(true);
        // The form's own links stay inside this screen.
        webViewForm.setWebViewClient(new WebViewClient());
        // The page loads anew each time the activity is created; no earlier state of the page is
        // restored.
        webViewForm.loadUrl(Constants.SURVEY_URL);
    }

    /**
     * The close icon finishes this activity.
     */
    private void showToolbar(String titleToolbar) {
        // setSupportActionBar must come first, because getSupportActionBar returns null before it
        // and the following calls would fail.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation listener ends only this activity, so the caller's screen is shown again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the form's pages first, then closes the screen.
        if (webViewForm.canGoBack()) {
            webViewForm.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
