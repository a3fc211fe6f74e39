/*
 * Opens the social item of the side drawer from a signed-in shell and checks the list of networks
 * the backend serves: five rows, the first with its network's title, and a tap on that row that
 * sends an ACTION_VIEW intent for the page address.
 */
package edu.evvovel.staffmovil.presentation.modules.social.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import org.junit.Test;

public class SocialFragmentTest extends ShellTestBase {


    @Test
    public void drawerSocialListsTheNetworksAndATapOpensItsAddress() {
        BaseActivity base = open("mquispe", "Staff2024!");
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_social, 0);

        waitUntil(() -> base.findViewById(R.id.socialRecyclerList) != null
                && base.findViewById(R.id.socialRecyclerList).getVisibility() == View.VISIBLE);
        // Once the list is visible the main looper is idled again, so the RecyclerView lays out
        // and binds its rows before findViewHolderForAdapterPosition(0) is called, which would
        // otherwise return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = base.findViewById(R.id.socialRecyclerList);
        assertEquals(5, list.getAdapter().getItemCount());
        View facebook = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Facebook", ((TextView) facebook.findViewById(R.id.txtTitleSocial)).getText().toString());

        // Without the Facebook app installed the page opens in the browser.
        facebook.performClick();
        Intent page = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://facebook.example/staffmovil", page.getDataString());
    }
}
