/*
 * Hosts the signed-in user's main screen, swapping fragments in one container from a side drawer,
 * a bottom bar and two toolbar buttons. onCreate reads the first stored session to fill the drawer
 * header and avatar, builds a Google sign-in client, asks the presenter for the unread count and
 * adds the home fragment. While the screen is in front, a timer has the presenter check the
 * session, and results come back through the IBaseActivity callbacks. Logout and a session the
 * server rejects both end the same way: Google sign-out if an account is signed in, the stored
 * session deleted, the timer stopped and the login screen opened.
 */
package edu.evvovel.staffmovil.presentation.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.helpers.utils.DialogLogout;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.UpdateAppRequest;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.presentation.base.presenter.BasePresenterImpl;
import edu.evvovel.staffmovil.presentation.base.presenter.IBasePresenter;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.MainDocumentFragment;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventMainFragment;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpFragment;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;
import edu.evvovel.staffmovil.presentation.modules.home.home.view.HomeFragment;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.view.ListNewsFragment;
import edu.evvovel.staffmovil.presentation.modules.notifications.view.NotificationFragment;
import edu.evvovel.staffmovil.presentation.modules.profile.ProfileActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.RequestFragment;
import edu.evvovel.staffmovil.presentation.modules.social.view.SocialFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements IBaseActivity so BasePresenterImpl can report results back here. It also implements
 * OnConnectionFailedListener because enableAutoManage in onCreate registers this activity as the
 * Google client's failure listener.
 */
public class BaseActivity extends AppCompatActivity implements IBaseActivity, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "BaseActivity";
    /**
     * Created in onCreate with this activity. All server work goes through it, and every answer
     * arrives in one of the success or error callbacks below.
     */
    IBasePresenter basePresenter;
    @BindView(R.id.toolbarBase)
    Toolbar toolbar;
    @BindView(R.id.nav_view2)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.imgSmallUser)
    ImageView imgSmallUser;
    @BindView(R.id.numberNotification)
    TextView numberNotification;
    @BindView(R.id.container)
    LinearLayout contenedor;
    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.frameNotificacion)
    FrameLayout frameNotification;
    /**
     * Looked up inside the drawer header in onCreate instead of being bound with ButterKnife.
     */
    ImageView imgWater, imgHeader;
    Bundle restoredBirthday = new Bundle();
    /**
     * Holds a notification passed in the launching intent until clickNotification forwards it
     * once, after which it is cleared.
     */
    Notification notification;
    /**
     * Replaced on every onResume and cancelled in onPause, on logout and when the server ends the
     * session.
     */
    Timer timer;
    /**
     * Read once from shared preferences in onCreate and sent with every session check and logout
     * request.
     */
    String tokenDevice;
    /**
     * Last positive count shown on the badge; a later count of zero hides the badge but leaves
     * this value unchanged.
     */
    int numNot = 0;
    ArrayList<Birthday> recovery = new ArrayList<>();
    private Context mContext;
    private SessionDaoImpl mSessionImpl;
    private Session mSession;
    private GoogleApiClient googleApiClient;
    private boolean expand = false;
    /**
     * Last bottom-bar item the user chose, starting at home; cancelling the logout dialog selects
     * it again.
     */
    int itemBottomBar = R.id.navigation_home;

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Binding must follow setContentView so the @BindView fields resolve, and every later step
        // in onCreate uses those fields.
        ButterKnife.bind(this);


        View headerView = navigationView.getHeaderView(0);
        Menu menu = navigationView.getMenu();

        // The drop-down action view is attached by position, so reordering the drawer menu moves
        // it to whichever item is fifth.
        MenuItem menuItem = menu.getItem(4);
        menuItem.setActionView(R.layout.menu_image_dropdown_up);

        TextView navArea = headerView.findViewById(R.id.hdArea);
        TextView navName = headerView.findViewById(R.id.hdName);
        imgWater = headerView.findViewById(R.id.imgWater);
        imgHeader = headerView.findViewById(R.id.imgHeader);

        mContext = this;

        new UpdateAppRequest(mContext).execute();


        // Asks for an ID token for the server client id and the email; in this class the client
        // built from it is used only by logOut.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();

        // With upButton true the navigation icon opens the drawer instead of going back.
        showToolbar(getResources().getString(R.string.title_home), true);
        Bundle bundle = getIntent().getExtras();

        tokenDevice = UserUtils.getValueStringSharedPreferences(getApplicationContext(), "tokenDevice");

        // Hidden until getNumberNotificationSuccess reports a count above zero.
        frameNotification.setVisibility(View.GONE);

        mSessionImpl = SessionDaoImpl.get(this);
        List<Session> sessionList= mSessionImpl.getSessions();
        // Only the first stored session is used. The header, photo and logo come from it, and
        // later deleteSession removes this same object.
        if(sessionList.size()>0)mSession= sessionList.get(0);

        String area =mSession.getNamearea();
        String nombres = mSession.getDnombres();
        String apellidos =mSession.getDapellidos();
        navArea.setText(area);
        navName.setText(nombres+" "+apellidos);

        // The photo is decoded once, and the same bitmap is set on both the toolbar avatar and the
        // drawer header.
        Bitmap myBitmap = UserUtils.getBitmapFromDataCode(mSession.getTfoto());
        imgSmallUser.setImageBitmap(myBitmap);
        imgHeader.setImageBitmap(myBitmap);


        // The unit logo skips both the disk and memory caches, so it is fetched again each time
        // the screen is created. The app logo shows while it loads and on error, and the watermark
        // is hidden when there is no URL.
        if (mSession.getUrlunidad()!= null) {
            Glide.with(this)
                .load(mSession.getUrlunidad())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imgWater);
        } else {
            imgWater.setVisibility(View.GONE);
        }

        basePresenter = new BasePresenterImpl(this);

        // First badge request. Later ones come from refreshNumberNotification and from each
        // session check the server accepts.
        basePresenter.getNumberNotification();


        HomeFragment homeFragment = new HomeFragment();

        // The bottom-bar listener is registered further down, so selecting the item here only
        // marks it and does not replace any fragment. The first HomeFragment is added on the next
        // line; a recreated screen keeps the fragment it restores.
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.container, homeFragment, "HomeFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();

        // Each drawer entry replaces the container's fragment under a fixed tag and closes the
        // drawer. None of these transactions is added to the back stack, so onBackPressed handles
        // them through its home-tab branch.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.nav_home:
                        HomeFragment fragment = HomeFragment.newInstance();
                        Bundle opcion = new Bundle();
                        // Only the drawer's home entry passes the session's "numero" argument; the
                        // bottom bar's home tab creates HomeFragment without it.
                        opcion.putString("numero", mSession.getNumberWhassap());
                        fragment.setArguments(opcion);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "HomeFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    case R.id.nav_events:
                        Bundle send = new Bundle();
                        send.putInt("sended", 2);
                        EventMainFragment eventFragment = new EventMainFragment();
                        eventFragment.setArguments(send);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, eventFragment, "EventFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    case R.id.nav_communication:
                        ListNewsFragment listNewsFragment = ListNewsFragment.newInstance();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, listNewsFragment, "ListNewsFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    case R.id.nav_documents:
                        MainDocumentFragment documentFragment = MainDocumentFragment.newInstance();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, documentFragment, "DocFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    case R.id.nav_social:
                        send = new Bundle();
                        send.putInt("sended", 2);
                        SocialFragment socialFragment = SocialFragment.newInstance();
                        socialFragment.setArguments(send);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, socialFragment, "SocialFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;
                    case R.id.nav_help:
                        send = new Bundle();
                        send.putInt("sended", 2);
                        HelpFragment helpFragment = HelpFragment.newInstance();
                        helpFragment.setArguments(send);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, helpFragment, "HelpFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    case R.id.nav_birthday:
                        BirthdayFragment birthdayFragment = new BirthdayFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, birthdayFragment, "BirthdayFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        closeDrawer();
                        return true;

                    // Opens the logout dialog and leaves the drawer open; the dialog's buttons
                    // decide what happens next.
                    case R.id.nav_exit:
                        clickLogout();
                        return true;
                }

                // Returning false for an unhandled id leaves that item unselected.
                return false;
            }
        });



        // Each tab records itself in itemBottomBar so a cancelled logout can select it again.
        // Because setSelectedItemId runs this listener, selecting a tab from code also replaces
        // the fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        HomeFragment home = HomeFragment.newInstance();
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, home, "HomeFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        itemBottomBar = R.id.navigation_home;
                        return true;
                    case R.id.navigation_request:
                        RequestFragment rq = RequestFragment.newInstance();

                        getSupportFragmentManager().beginTransaction().replace(R.id.container, rq, "RequestFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        itemBottomBar = R.id.navigation_request;
                        return true;
                    case R.id.navigation_help:
                        Bundle send = new Bundle();
                        send.putInt("sended", 2);
                        HelpFragment hp = HelpFragment.newInstance();
                        hp.setArguments(send);

                        getSupportFragmentManager().beginTransaction().replace(R.id.container, hp, "HelpFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        itemBottomBar = R.id.navigation_help;
                        return true;
                    case R.id.navigation_news:
                        ListNewsFragment nw = ListNewsFragment.newInstance();

                        getSupportFragmentManager().beginTransaction().replace(R.id.container, nw, "ListNewsFragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                        itemBottomBar = R.id.navigation_news;
                        return true;
                    case R.id.navigation_burguer:
                        // The burger tab opens the drawer instead of changing the fragment, yet it
                        // is still recorded as the selected tab.
                        drawerLayout.openDrawer(Gravity.START);
                        itemBottomBar = R.id.navigation_burguer;
                        return true;
                    default:
                        return false;
                }
            }
        });

        // A notification in the launching extras opens the notification screen at once. This runs
        // after both listeners are set, so later navigation works from that screen.
        if (bundle.getParcelable("notification") != null) {
            notification = bundle.getParcelable("notification");
            clickNotification();
        }
    }

    /**
     * Closes the drawer only if it is open, so callers can use it whether or not the drawer is
     * showing.
     */
    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Public way to request the badge count again; the result arrives in
     * getNumberNotificationSuccess.
     */
    public void refreshNumberNotification() {
        basePresenter.getNumberNotification();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Hides the app bar and sets the container's margins to zero except a bottom margin of 70
     * pixels, since setMargins takes pixels. showToolbar does not reset this margin.
     */
    public void hideToolbar() {
        app_bar.setVisibility(View.GONE);
        // The cast requires the container's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contenedor.getLayoutParams();
        params.setMargins(0, 0, 0, 70);
        contenedor.setLayoutParams(params);
    }


    /**
     * The toolbar is set as the action bar on every call. With upButton true it shows the custom
     * icon, and tapping it opens the drawer. With false it shows a back arrow that calls
     * onBackPressed.
     */
    public void showToolbar(String title, boolean upButton) {
        app_bar.setVisibility(View.VISIBLE);
        if (upButton) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_modo_usil_plus));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.openDrawer(Gravity.START);
                }
            });
        } else {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(title);
            toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }


    /**
     * A positive count shows the badge with that number and fades it in from alpha 0 to 1. Zero
     * hides it, and a negative value leaves it as it was. For example, a count of 3 makes the
     * badge read "3" and become visible.
     */
    @Override
    public void getNumberNotificationSuccess(NumberNotificationResponse response) {
        if (response.getNumberNotification() > 0) {
            frameNotification.setVisibility(View.VISIBLE);
            numNot = response.getNumberNotification();
            numberNotification.setText(String.valueOf(numNot));
            ObjectAnimator alpha = ObjectAnimator.ofFloat(frameNotification, View.ALPHA, 0.0f, 1.0f);
            alpha.start();
        } else if (response.getNumberNotification() == 0) {
            frameNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are ignored, so the badge keeps its last state until the next successful count.
     */
    @Override
    public void getNumberNotificationError(Exception e) {

    }

    /**
     * Signs out of Google only if an account is signed in. It then removes the local session,
     * stops the checks, opens the login screen and finishes this activity so Back cannot return to
     * it.
     */
    @Override
    public void logoutSuccess() {

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if(account!=null)
            logOut();

        mSessionImpl.deleteSession(mSession);
        // cancel stops future runs and purge drops the cancelled tasks from the timer's queue.
        timer.cancel();
        timer.purge();
        Intent backMain = new Intent().setClass(this, LoginActivity.class);
        startActivity(backMain);
        finish();
    }

    @Override
    public void logoutError(Exception e) {
        // The exception's message is shown in the standard information dialog.
        showMessage(e.getMessage());
    }

    @Override
    public void validateSessionSuccess(ValidateSessionResponse response) {

        // Only a value of 1 keeps the session. Any other value stops the checks and shows the
        // end-of-session dialog. A valid session also refreshes the badge, so the count updates
        // on every 30 s check.
        if (response.getIsContinue() == 1) {
            Log.e(TAG, "ValidateSessionSucces: iscontinue:" + response.getIsContinue());
            basePresenter.getNumberNotification();
        }else{
            // Stopping the timer before showing the dialog keeps later checks from opening more
            // dialogs while this one is up.
            timer.cancel();

            DialogMessageAction mensaje = new DialogMessageAction();
            Bundle envioMsj = new Bundle();
            envioMsj.putString("titulo", getResources().getString(R.string.information));
            envioMsj.putString("mensaje", "Su sesión ha finalizado.");
            // Accepting runs the same teardown as logoutSuccess, so the session is removed only
            // once the user confirms.
            mensaje.setOnClickAccept(new DialogMessageAction.clickAccept() {
                @Override
                public void accept() {
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
                    if(account!=null)
                        logOut();

                    mSessionImpl.deleteSession(mSession);
                    timer.cancel();
                    timer.purge();
                    Intent backMain = new Intent().setClass(BaseActivity.this, LoginActivity.class);
                    startActivity(backMain);
                    finish();
                }
            });
            mensaje.setArguments(envioMsj);
            // Uses the same dialog tag as showMessage.
            mensaje.show(this.getSupportFragmentManager(), "defaultUSIL");
        }
    }

    /**
     * Errors are ignored, so the timer keeps running and the next check comes on its usual
     * schedule.
     */
    @Override
    public void validateSessionError(Exception e) {

    }

    /**
     * Bound to the notification button and also called directly from onCreate. Because
     * notification is cleared after use, an intent's notification is forwarded only once and later
     * taps open the screen with empty arguments.
     */
    @OnClick(R.id.btnNotification)
    void clickNotification() {
        Bundle opciones = new Bundle();
        if (notification != null) {
            opciones.putParcelable("notification", notification);
        }
        notification = null;
        NotificationFragment notificationFragment = new NotificationFragment();
        notificationFragment.setArguments(opciones);
        // Added without a tag, so the "HomeFragment" lookup in onBackPressed never finds this
        // screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, notificationFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }

    @OnClick(R.id.btnProfile)
    void clickProfile() {
        // Opens the profile as a separate activity on top of this one, leaving the current
        // fragment in place.
        Intent profileActivity = new Intent().setClass(this, ProfileActivity.class);
        startActivity(profileActivity);
    }


    /**
     * The dialog is shown before its listeners are attached. On confirm, the "only" radio button
     * sends logout type 1 and the "all" button sends type 2; with neither checked nothing is sent.
     */
    void clickLogout() {
        final DialogLogout dialogLogout = new DialogLogout(this);
        dialogLogout.show();
        dialogLogout.setOnClickLogout(new DialogLogout.clickLogout() {
            @Override
            public void logout() {
                RadioButton rbOnly  = dialogLogout.findViewById(R.id.rbtn_logout_only);
                RadioButton rbAll  = dialogLogout.findViewById(R.id.rbtn_logout_all);

                if(rbOnly.isChecked() ){
                    basePresenter.logout(1, tokenDevice);
                }else if(rbAll.isChecked()){
                    basePresenter.logout(2, tokenDevice);
                }
            }
        });

        dialogLogout.setOnClickCancel(new DialogLogout.clickCancel() {
            @Override
            public void cancel() {
                // Selecting the last tab again runs the bottom-bar listener, which builds that
                // tab's fragment anew, or reopens the drawer if the burger tab was last.
                bottomNavigationView.setSelectedItemId(itemBottomBar);
            }
        });
    }

    /**
     * Shows a dialog with the information title and the given text; every call creates a new
     * dialog.
     */
    public void showMessage(String mensaje) {
        DialogMessage msjAlert = new DialogMessage();
        Bundle envioMsj = new Bundle();
        envioMsj.putString("titulo", getResources().getString(R.string.information));
        envioMsj.putString("mensaje", mensaje);
        msjAlert.setArguments(envioMsj);
        msjAlert.show(getSupportFragmentManager(), "defaultUSIL");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Log.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Session checks stop while the activity is not in front. Once cancelled, this Timer
        // cannot be reused, so checks resume only when onResume creates a new one.
        timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Periodically check with the server that the session is still valid
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread, so the presenter
                // receives the call from there.
                basePresenter.validateSession(tokenDevice);
            }
        };
        timer = new Timer();
        // The first check runs 2.5 s after onResume, then every 30 s. A cancelled Timer can't be
        // scheduled again, so each onResume builds a new Timer rather than reusing the old one.
        timer.schedule(task,2500, 30000);
    }

    /**
     * There are three outcomes. If a visible fragment is tagged HomeFragment, finishAffinity
     * closes this activity and those below it in the task. Otherwise, if back-stack entries exist,
     * normal back handling applies. Otherwise the home tab is selected, and its listener replaces
     * the container with a new HomeFragment. For example, from News opened by the bottom bar, the
     * first Back shows home and the second Back leaves the app.
     */
    @Override
    public void onBackPressed() {

        int count=getSupportFragmentManager().getBackStackEntryCount();
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if(homeFragment != null && homeFragment.isVisible()){
            finishAffinity();
        }else if(count>0){
            super.onBackPressed();
            closeDrawer();
        }else{
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            closeDrawer();
        }
    }

    /**
     * Google sign-out is asynchronous, and only a failed result produces a toast; callers continue
     * their teardown without waiting.
     */
    public void logOut() {
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
            new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    if (!status.isSuccess()) {
                        Toast.makeText(getApplicationContext(), "No se pudo cerrar sesión con Google.", Toast.LENGTH_LONG).show();
                    }
                }
            });
    }

    /**
     * Uses the application context for the toast, so it can still show while this activity is
     * finishing.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(getApplication(), "Problemas con la autentificación de google.", Toast.LENGTH_LONG).show();
    }
}
