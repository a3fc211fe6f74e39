/*
 * Guest menu screen: it shows three tappable items and, for each one, starts InvitedActivity with
 * codeFrag 1, 2 or 3, which selects the event, social or help section there. The toolbar's back
 * arrow finishes this screen.
 */
package edu.evvovel.staffmovil.presentation.invited;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import edu.evvovel.staffmovil.R;

public class InvitedMainActivity extends AppCompatActivity {

    @BindView(R.id.imageEvent) ImageView imageEvent;
    @BindView(R.id.imageSocial) ImageView imageSocial;
    @BindView(R.id.imageHelp) ImageView imageHelp;
    @BindView(R.id.toolbarInvitedMain) Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited_main);
        ButterKnife.bind(this);

        showToolbar(getResources().getString(R.string.title_invited));

        // The three images start with the same gray background; nothing in this class changes it
        // later.
        imageEvent.setBackgroundColor(getResources().getColor(R.color.caldroid_gray));
        imageSocial.setBackgroundColor(getResources().getColor(R.color.caldroid_gray));
        imageHelp.setBackgroundColor(getResources().getColor(R.color.caldroid_gray));
    }

    @OnClick(R.id.itemEvent)
    void ShowEvents() {

        // The code must match a case in InvitedActivity's switch; 1 opens the events section
        // there.
        Intent intent = new Intent(this, InvitedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("codeFrag",1);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @OnClick(R.id.itemSocial)
    void ShowSocial() {

        Intent intent = new Intent(this, InvitedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("codeFrag",2);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @OnClick(R.id.itemHelp)
    void ShowHelp() {

        Intent intent = new Intent(this, InvitedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("codeFrag",3);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Unlike InvitedActivity's variant, the up indicator is the left arrow and the navigation tap
     * calls finish, closing this screen directly.
     */
    private void showToolbar(String titleToolbar) {

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // This listener is set after setSupportActionBar, so navigation taps come here and not to
        // the up-navigation menu item.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
