package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;

/**
 * Events screen: a pager whose page 0 is the calendar and page 1 the list. CalendarFragment
 * looks the pager up by R.id.viewpagerEvent and moves it to page 1 when a day is tapped.
 */
public class EventMainFragment extends Fragment {

    public static final String TAG = "EventFragment";

    public EventMainFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_main, container, false);

        // The host is always BaseActivity; guests get EventInvitedMainFragment in InvitedActivity.
        ((BaseActivity) getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_detail_events), false);

        // Child fragment manager, because the pages live inside this fragment. Both pages are
        // created together (default offscreen limit 1), so the list is already listening on
        // EventBus when the calendar posts a day.
        ViewPager viewpagerEvent = view.findViewById(R.id.viewpagerEvent);
        viewpagerEvent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? CalendarFragment.newInstance() : new ListEventFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return view;
    }
}
