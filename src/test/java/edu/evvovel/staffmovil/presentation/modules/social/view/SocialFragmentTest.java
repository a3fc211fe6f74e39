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
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SocialFragmentTest extends BackendTestBase {

    private ActivityController<BaseActivity> main;

    /** Pauses the main screen, which stops its session check timer before the backend goes. */
    @After
    public void leaveMainScreen() {
        if (main != null) main.pause();
    }

    @Test
    public void drawerSocialListsTheNetworksAndATapOpensItsAddress() {
        main = Robolectric.buildActivity(BaseActivity.class, new Intent().putExtra("user", login("mquispe", "Staff2024!"))).setup();
        BaseActivity base = main.get();
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_social, 0);

        waitUntil(() -> base.findViewById(R.id.socialRecyclerList) != null
                && base.findViewById(R.id.socialRecyclerList).getVisibility() == View.VISIBLE);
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
