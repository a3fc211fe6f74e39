/*
 * Builds the requests screen. It inflates the layout, sets the activity's toolbar title and fills
 * a ViewPager with two child pages whose titles also label the TabLayout tabs. It then wires the
 * new-request button. The pager adapter creates a new page fragment whenever it asks for a
 * position, and the tabs read their labels back through getPageTitle once setupWithViewPager links
 * them.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;

/**
 * Requests tab of BaseActivity: two pages, the requests in progress and the history, plus the
 * button that opens AddRequestActivity for a new request.
 */
public class RequestFragment extends Fragment {

    public static final String TAG = "RequestFragment";

    public RequestFragment() { }

    public static RequestFragment newInstance() { return new RequestFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ((BaseActivity) getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_request), false);

        // The array length sets the page count, and its order must match getItem: index 0 is the
        // progress page, index 1 the history page.
        final String[] titles = {getResources().getString(R.string.tab_request_progress),
                getResources().getString(R.string.tab_request_history)};
        ViewPager viewpagerRequest = view.findViewById(R.id.viewpagerRequest);
        // The child fragment manager ties the pages to this fragment's lifecycle, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        viewpagerRequest.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the history page; with a count of two, only 0
                // and 1 arrive here.
                return position == 0 ? ProgressFragment.newInstance() : HistoryFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabsRequest = view.findViewById(R.id.tabsRequest);
        // This runs after setAdapter, so the tabs are built from the two titles the adapter
        // already returns.
        tabsRequest.setupWithViewPager(viewpagerRequest);

        // Both pages fetch again in onStart, so the new request shows up on return.
        view.findViewById(R.id.btnNewRequest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddRequestActivity.class));
            }
        });
        return view;
    }
}
