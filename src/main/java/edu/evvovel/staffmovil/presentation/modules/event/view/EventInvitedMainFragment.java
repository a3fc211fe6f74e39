package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;

/**
 * Guest events screen, hosted by InvitedActivity: a pager whose page 0 is the calendar and page 1
 * the list. CalendarInvitedFragment looks the pager up by R.id.viewpagerInvitedEvent and moves it
 * to page 1 when a day is tapped.
 */
public class EventInvitedMainFragment extends Fragment {

    public static final String TAG = "EventInvitedFragment";

    public EventInvitedMainFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_invited_main, container, false);
        ((InvitedActivity) getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_detail_events), false);

        ViewPager viewpagerInvitedEvent = view.findViewById(R.id.viewpagerInvitedEvent);
        viewpagerInvitedEvent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? CalendarInvitedFragment.newInstance() : new ListInvitedEventFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return view;
    }
}
