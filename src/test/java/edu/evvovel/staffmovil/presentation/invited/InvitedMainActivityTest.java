/*
 * Checks the guest path: the login screen's guest button starts InvitedMainActivity, and each of
 * its three items starts InvitedActivity with a "codeFrag" code. InvitedActivity maps that code to
 * a fragment in its container and passes it the "sended" argument. Intents are read with
 * getNextStartedActivity and then used to build the next activity by hand, since Robolectric does
 * not start them on its own.
 */
package edu.evvovel.staffmovil.presentation.invited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventInvitedMainFragment;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpInvitedFragment;
import edu.evvovel.staffmovil.presentation.modules.social.view.SocialFragment;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class InvitedMainActivityTest extends BackendTestBase {

    @Test
    public void guestButtonOpensTheMenuWhoseItemsOpenEventsSocialAndHelp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnInvited).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(InvitedMainActivity.class.getName(), next.getComponent().getClassName());
        InvitedMainActivity menu = Robolectric.buildActivity(InvitedMainActivity.class, next).setup().get();

        // Parallel arrays: index i gives the menu item and the fragment class expected for it.
        int[] items = {R.id.itemEvent, R.id.itemSocial, R.id.itemHelp};
        Class<?>[] screens = {EventInvitedMainFragment.class, SocialFragment.class, HelpInvitedFragment.class};
        for (int i = 0; i < items.length; i++) {
            menu.findViewById(items[i]).performClick();
            Intent section = shadowOf(menu).getNextStartedActivity();
            // The code is the item's position plus one: events 1, social 2, help 3.
            assertEquals(i + 1, section.getIntExtra("codeFrag", 0));
            InvitedActivity guest = Robolectric.buildActivity(InvitedActivity.class, section).setup().get();
            Fragment shown = guest.getSupportFragmentManager().findFragmentById(R.id.containerInvited);
            assertTrue(screens[i].isInstance(shown));
            // The guest fragments are all given 1 under "sended".
            assertEquals(1, shown.getArguments().getInt("sended"));
        }
    }

    @Test
    public void recreatedSectionShowsItsScreenOnce() {
        // Code 3 is the help section, as the first test shows.
        ActivityController<InvitedActivity> guest = Robolectric.buildActivity(InvitedActivity.class, new Intent().putExtra("codeFrag", 3)).setup();
        guest.recreate();
        // After recreate the restored fragment must be the only one; a new onCreate adding another
        // would make the count 2.
        assertEquals(1, guest.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HelpInvitedFragment).count());
    }
}
