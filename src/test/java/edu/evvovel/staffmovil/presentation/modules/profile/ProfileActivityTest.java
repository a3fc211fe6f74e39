/*
 * Drives the staff card screen from a signed-in shell: tapping the small user image must start
 * ProfileActivity, which is then built from that same intent. The first case checks each text
 * field and decodes the QR image back to the fixed prefix "T0101" followed by the date-time string
 * taken while the card was set up. The second runs with native graphics for a user with an empty
 * photo, and the third builds the card without signing in first and expects it to be finishing.
 * The cards that reach setup are taken down through pause, stop and destroy at the end of their
 * test.
 */
package edu.evvovel.staffmovil.presentation.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

public class ProfileActivityTest extends ShellTestBase {

    /**
     * Casts the view to TextView, so a ClassCastException here means the id no longer names a
     * TextView.
     */
    private String text(ProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @Test
    public void staffCardShowsTheStoredSessionAndAQrOfTheWorkerCodeAndTime() throws Exception {
        open("mquispe", "Staff2024!");
        base.findViewById(R.id.imgSmallUser).performClick();
        // The tap only records the start in the shadow; getNextStartedActivity pops that intent so
        // its target can be checked and the card built from it.
        Intent intent = shadowOf(base).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        // The date-time string is read just before and just after setup, so if it changes while
        // the card is built, the QR text still matches one of the two samples.
        String before = UserUtils.getStringCadenaFechaHora();
        ActivityController<ProfileActivity> card = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        ProfileActivity profile = card.get();
        String after = UserUtils.getStringCadenaFechaHora();

        assertEquals("María", text(profile, R.id.nameProfile));
        assertEquals("Quispe Rojas", text(profile, R.id.lastnameProfile));
        assertEquals("DNI", text(profile, R.id.typeDocument));
        assertEquals("45678912", text(profile, R.id.numberProfile));
        assertEquals("Recursos Humanos", text(profile, R.id.areaProfile));
        assertEquals("Dirección de Personas", text(profile, R.id.nameUnity));

        // The image view's drawable must be a BitmapDrawable; its pixels are copied out as ARGB
        // ints, which RGBLuminanceSource turns into luminance for HybridBinarizer and
        // QRCodeReader.
        Bitmap qr = ((BitmapDrawable) ((ImageView) profile.findViewById(R.id.imageQr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text is the assertion message, so a failure shows what the QR actually held.
        assertTrue(code, code.equals("T0101" + before) || code.equals("T0101" + after));

        // isFinishing turns true as soon as finish() is called, before any lifecycle callback has
        // run.
        profile.findViewById(R.id.imgCloseProfile).performClick();
        assertTrue(profile.isFinishing());
        card.pause().stop().destroy();
    }

    /** Native graphics, as on a device: a photo that does not decode gives no bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void userWithAnEmptyPhotoOpensTheStaffCard() {
        open("jperez", "Clave.123");
        base.findViewById(R.id.imgSmallUser).performClick();
        // The card is built from the popped intent, so it receives the same extras as the launch
        // the tap made.
        ActivityController<ProfileActivity> card = Robolectric.buildActivity(ProfileActivity.class, shadowOf(base).getNextStartedActivity()).setup();
        assertEquals("Juan", text(card.get(), R.id.nameProfile));
        card.pause().stop().destroy();
    }

    @Test
    public void withNoStoredSessionTheCardCloses() {
        // Only create() is run, not setup(), because the assertion expects finish() to have been
        // called while the activity was being created.
        ActivityController<ProfileActivity> card = Robolectric.buildActivity(ProfileActivity.class).create();
        assertTrue(card.get().isFinishing());
        card.destroy();
    }
}
