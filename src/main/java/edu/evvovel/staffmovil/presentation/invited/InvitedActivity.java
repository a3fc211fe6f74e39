/*
 * Hosts one guest section chosen by the launching intent: onCreate reads the integer extra
 * codeFrag and adds the event (1), social (2) or help (3) fragment to containerInvited with a
 * fade, passing each the argument sended set to 1. The toolbar is set up before any fragment is
 * added, and the fragment step runs only on a first creation. InvitedMainActivity is the screen
 * that sends these codes.
 */
package edu.evvovel.staffmovil.presentation.invited;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventInvitedMainFragment;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpInvitedFragment;
import edu.evvovel.staffmovil.presentation.modules.social.view.SocialFragment;

public class InvitedActivity extends AppCompatActivity {

    @BindView(R.id.toolbarInvited) Toolbar toolbar;
    @BindView(R.id.containerInvited) LinearLayout containerInvited;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invited);
        ButterKnife.bind(this);

        Bundle extras =getIntent().getExtras();

        // An empty title with no up button selects the back-arrow variant, whose navigation tap
        // goes through onBackPressed.
        showToolbar("", false);

        // A recreated screen keeps the section fragment it restores.
        if (savedInstanceState != null) return;
        // A missing codeFrag reads as 0, and any value other than 1, 2 or 3 matches no case, so
        // the container is left empty.
        switch (extras.getInt("codeFrag")){
             case 1://Eventos
                 Bundle eventBundle = new Bundle();
                 eventBundle.putInt("sended",1);
                 EventInvitedMainFragment eventMainFragment = new EventInvitedMainFragment();
                 eventMainFragment.setArguments(eventBundle);
                 getSupportFragmentManager()
                         .beginTransaction()
                         .add(R.id.containerInvited,eventMainFragment)
                         .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                         .commit();

                 break;

            case 2: //Social

                Bundle socialBundle = new Bundle();
                socialBundle.putInt("sended",1);
                SocialFragment socialFragment = new SocialFragment();
                socialFragment.setArguments(socialBundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerInvited, socialFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();

                break;

            case 3://Ayuda
                Bundle helpBundle = new Bundle();
                helpBundle.putInt("sended",1);
                HelpInvitedFragment helpFragment = new HelpInvitedFragment();
                helpFragment.setArguments(helpBundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.containerInvited, helpFragment)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
                break;

        }

    }


    /**
     * Both branches make the toolbar the action bar first, because the getSupportActionBar calls
     * that follow act on that bar. With upButton true the home-as-up indicator is the small logo;
     * otherwise home-as-up is turned off and the toolbar's own navigation icon, a left arrow,
     * calls onBackPressed.
     */
    public void showToolbar(String title, boolean upButton) {

        if (upButton) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.logo_small));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        } else {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false); //borra el atajo
            getSupportActionBar().setTitle(title);
            // The click listener is set on the toolbar itself, so the tap is handled here and not
            // through the options menu's home item.
            toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
