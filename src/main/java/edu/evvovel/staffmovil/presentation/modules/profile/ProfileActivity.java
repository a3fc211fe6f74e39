/*
 * Shows the signed-in user's ID card: name, document, area, unit logo, a rounded photo, today's
 * date, a live clock and a QR code. onCreate reads the first stored Session and fills the views.
 * It then starts two background schedules. A java.util.Timer rebuilds the QR from the worker code
 * plus the current date-time string every 30 seconds, and a thread pushes the current time to
 * hour_profile every second. Both schedules touch views only through runOnUiThread, and onDestroy
 * stops both.
 */
package edu.evvovel.staffmovil.presentation.modules.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProfileActivity extends AppCompatActivity {

    @BindView(R.id.nameProfile)
    TextView nameProfile;
    @BindView(R.id.lastnameProfile)
    TextView lastnameProfile;
    @BindView(R.id.numberProfile)
    TextView numberProfile;
    @BindView(R.id.typeDocument)
    TextView typeDocument;
    @BindView(R.id.imgPhoto)
    ImageView photo;
    @BindView(R.id.imageQr)
    ImageView image_qr;
    @BindView(R.id.imgUnity)
    ImageView imageUnity;
    @BindView(R.id.dateProfile)
    TextView date_profile;
    @BindView(R.id.hourProfile)
    TextView hour_profile;
    @BindView(R.id.nameUnity)
    TextView nameUnity;
    @BindView(R.id.areaProfile)
    TextView areaProfile;

    Runnable r;

    private Session mSession;
    private SessionDaoImpl mSessionImpl;

    /**
     * Last text written to hour_profile, built from the three prefixes below and the numeric time
     * parts.
     */
    String curTime;
    /**
     * Zero-padding prefixes set by setZeroClock: hor is "0" or empty, min and sec are ":0" or ":",
     * so they also carry the colon separators.
     */
    String hor;
    String min;
    String sec;
    /**
     * Clock thread; it stays null when onCreate finishes early, which is why onDestroy checks it.
     */
    Thread iniClock = null;
    /**
     * Current time parts, written by updateTime on the UI thread before each clock refresh.
     */
    int hour = 0, minute = 0, second = 0;
    /**
     * Encoded photo from the session, decoded by UserUtils; null or empty falls back to the
     * bundled card picture.
     */
    String photoUser;
    /**
     * First QR payload: the worker code followed by the date-time string taken at creation.
     */
    String text_qr;

    /**
     * Created with the activity, so onDestroy can cancel it even when no task was ever scheduled.
     */
    Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        mSessionImpl = SessionDaoImpl.get(this);
        // Only the first stored session is used; any further ones are ignored.
        List<Session> sessions = mSessionImpl.getSessions();
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        } else {
            // No stored session (signed out): there is no card to show.
            finish();
            // Returning here skips the view setup and both schedules, but onDestroy still runs
            // afterwards and has to cope with that.
            return;
        }
        nameProfile.setText(mSession.getDnombres());
        lastnameProfile.setText(mSession.getDapellidos());
        numberProfile.setText(mSession.getNrodoc());
        typeDocument.setText(mSession.getCtipodoc());
        areaProfile.setText(mSession.getNamearea());
        photoUser = mSession.getTfoto();

        nameUnity.setText(mSession.getNameUnity());
        String dateHour = UserUtils.getStringCadenaFechaHora();
        String cod = mSession.getCtraba();
        // Appending a timestamp to the worker code makes the code change over time; refresh
        // rebuilds it with the same code and a new timestamp.
        text_qr = cod + dateHour;

        // Both Glide caches are skipped, so the logo is fetched again on every open; with no URL
        // the logo slot is removed from the layout.
        if (mSession.getUrlunidad() != null) {
            Glide.with(this)
                    .load(mSession.getUrlunidad())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .into(imageUnity);
        } else {
            imageUnity.setVisibility(View.GONE);
        }

        // text_qr has to be set before this call, because generateQR encodes it.
        generateQR();
        setImageProfile();
        getDate();

        refresh(cod);
    }

    private void refresh(final String cod) {
        // First run after 250 ms, then every 30000 ms; timer tasks run on the timer's own thread,
        // so the QR view is updated through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String dateHour = UserUtils.getStringCadenaFechaHora();
                        reGenerateQR(cod + dateHour);
                    }
                });
            }
        }, 250, 30000);
    }

    public void setImageProfile() {
        Bitmap mBitmap = null;

        // A null or empty photo uses the bundled mipmap, and the cast relies on that resource
        // loading as a BitmapDrawable.
        if (photoUser == null || photoUser.isEmpty()) {
            Drawable mDrawable = getResources().getDrawable(R.mipmap.ico_foto_carnet);
            mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
        } else {
            mBitmap = UserUtils.getBitmapFromDataCode(photoUser);
        }

        Bitmap.Config mBitmapConfig;
        // Bitmap.getConfig can return null, and createBitmap needs a config, so ARGB_8888 is used
        // in that case.
        if (mBitmap.getConfig() != null) {
            mBitmapConfig = mBitmap.getConfig();
        } else {
            mBitmapConfig = Bitmap.Config.ARGB_8888;
        }

        Bitmap roundedMap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmapConfig);
        Canvas canvas = new Canvas(roundedMap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The rectangle below covers exactly the source size, so the shader draws the photo once
        // and its tile modes show no repetition.
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF mRectF = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // Corners use radii of 10 px horizontally and 20 px vertically; pixels outside the rounded
        // shape are left undrawn in the new bitmap.
        canvas.drawRoundRect(mRectF, 10, 20, paint);

        // Glide center-crops the rounded bitmap into the ImageView, with disk and memory caching
        // turned off.
        Glide.with(this)
                .asBitmap()
                .centerCrop()
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .load(roundedMap)
                .into(photo);
    }

    public void generateQR() {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes text_qr into a 200 by 200 BitMatrix that BarcodeEncoder turns into a
            // black-and-white bitmap; on WriterException the view keeps whatever image it had.
            BitMatrix bitMatrix = multiFormatWriter.encode(text_qr, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            image_qr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same encoding as generateQR but for a given string; the timer calls it with the worker code
     * and a fresh date-time string.
     */
    public void reGenerateQR(String cad) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(cad, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            image_qr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * The date is written only here, while the thread started below refreshes the time every
     * second.
     */
    public void getDate() {
        SimpleDateFormat formatterDate = new SimpleDateFormat("dd/MM/yyyy");
        Date date = Calendar.getInstance().getTime();
        String strDate = formatterDate.format(date);
        date_profile.setText(strDate);

        r = new RefreshClock();
        iniClock = new Thread(r);
        iniClock.start();
    }

    /**
     * Loop: post a clock update, then sleep one second, until the thread is interrupted.
     */
    class RefreshClock implements Runnable {
        public void run() {

            while (!Thread.currentThread().isInterrupted()) {
                try {
                    initClock();
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    // Thread.sleep clears the interrupt flag when it throws, so the flag is set
                    // again to end the while loop; without this the clock would keep running after
                    // onDestroy.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {

                }
            }

        }
    }

    private void initClock() {

        ProfileActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateTime();

                    // Example: at 7:05:42 the prefixes are "0", ":0" and ":", giving "07:05:42";
                    // at 14:30:09 they are "", ":" and ":0", giving "14:30:09".
                    curTime = hor + hour + min + minute + sec + second;
                    ProfileActivity.this.hour_profile.setText(curTime);
                } catch (Exception e) {

                }
            }
        });

    }

    private void updateTime() {
        Calendar dateCal = Calendar.getInstance();

        hour = dateCal.get(Calendar.HOUR_OF_DAY);
        minute = dateCal.get(Calendar.MINUTE);
        second = dateCal.get(Calendar.SECOND);

        setZeroClock();
    }

    // Prefixes that zero-pad single-digit clock parts
    private void setZeroClock() {

        // HOUR_OF_DAY is 0 to 23 and MINUTE and SECOND are 0 to 59, so each test reduces to value
        // <= 9.
        if (hour <= 9 & hour >= 0) {
            hor = "0";
        } else {
            hor = "";
        }

        if (minute <= 9 & minute >= 0) {
            min = ":0";
        } else {
            min = ":";
        }

        if (second >= 0 & second <= 9) {
            sec = ":0";
        } else {
            sec = ":";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops pending QR refreshes, and interrupting the thread ends the
        // clock loop; iniClock is null when onCreate returned early.
        timer.cancel();
        if (iniClock != null)
            iniClock.interrupt();
    }

    /**
     * Wired through the generated binding, which calls this on a debounced click of
     * imgCloseProfile.
     */
    @OnClick(R.id.imgCloseProfile)
    void close() {
        finish();
    }

    /**
     * Passes the information title and the given text to DialogMessage through a Bundle and shows
     * it on the support fragment manager.
     */
    public void showDialog(String mens) {
        DialogMessage dialogMessage = new DialogMessage();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", mens);
        dialogMessage.setArguments(args);
        dialogMessage.show(getSupportFragmentManager(), "defaultUSIL");
    }
}
