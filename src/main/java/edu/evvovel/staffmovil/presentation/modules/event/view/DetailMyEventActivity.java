/*
 * Shows the details of one event the user is registered in, plus a QR image built from the
 * inscription value. onCreate reads codePerson and codeEvent from the Intent extras and shows the
 * progress bar. It asks the presenter for the details only when the connection check passes. The
 * presenter calls back detailSuccess or detailError. Success hides the progress bar, reveals the
 * content container, fills the text views and renders the QR code.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.DetailMyEventPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IDetailMyEventPresenter;

public class DetailMyEventActivity extends AppCompatActivity implements IDetailMyEventActivity {

    @BindView(R.id.toolbarDetailMyEvents)
    Toolbar toolbar;
    @BindView(R.id.progressbarDetailMyEvent)
    LinearLayout progressbarDetailMyEvent;
    @BindView(R.id.container_detail_myEvent)
    LinearLayout containerDetailMyEvent;
    @BindView(R.id.textTituloEvento)
    TextView txtTitleDetailEvent;
    @BindView(R.id.textLugarEvento)
    TextView txtplace;
    @BindView(R.id.textFechaEvento)
    TextView txtDate;
    @BindView(R.id.textDetalleEvento)
    TextView txtDetail;
    @BindView(R.id.imageQr)
    ImageView imageQr;
    @BindView(R.id.textNombreInvitado)
    TextView txtPersonname;

    /**
     * Read from the Intent extras; Bundle.getInt yields 0 when a key is absent.
     */
    int codePerson, codeEvent;

    IDetailMyEventPresenter myDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_my_event);
        ButterKnife.bind(this);
        progressbarDetailMyEvent.setVisibility(View.VISIBLE);
        showToolbar(getResources().getString(R.string.title_detail_events));
        // getExtras returns null when the Intent carries no extras, and the next line then throws
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        codePerson = bundle.getInt("codePerson");
        codeEvent = bundle.getInt("codeEvent");
        myDetailPresenter = new DetailMyEventPresenterImpl(this);

        // Without a connection only a toast is shown, and the progress bar stays visible because
        // no callback will hide it.
        if(edu.evvovel.staffmovil.helpers.system.System.checkConnection(this)){
            myDetailPresenter.getDetailEvents(codePerson,codeEvent);
        }else {
            Toast.makeText(this,"Necesitas conexion a internet",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void detailSuccess(EventoEntity detail) {
        // The container becomes visible only here, so the detail views stay hidden on error or
        // when offline.
        progressbarDetailMyEvent.setVisibility(View.GONE);
        containerDetailMyEvent.setVisibility(View.VISIBLE);
        String titleEvent = detail.getEventName();
        String place = detail.getPlace();
        String namePerson = detail.getNamePerson();
        String qr = detail.getInscription();
        String detailEvent = detail.getDescription();
        String date = detail.getDate();

        txtTitleDetailEvent.setText(detailEvent);
        txtDetail.setText(detailEvent);
        txtplace.setText(place);
        txtDate.setText(date);
        txtPersonname.setText(namePerson);

        // The inscription string is the QR payload.
        generateQR(qr);
    }



    private void generateQR(String qr){
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try{
            // Encodes a 200 by 200 pixel QR matrix. Any exception while encoding or drawing is
            // swallowed, so the image view keeps its previous content.
            BitMatrix bitMatrix = multiFormatWriter.encode(qr, BarcodeFormat.QR_CODE,200,200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imageQr.setImageBitmap(bitmap);
        }catch (Exception e){}
    }

    @Override
    public void detailError(Exception exception) {
        progressbarDetailMyEvent.setVisibility(View.GONE);
        // The exception's message is shown as-is, and it may be null.
        Toast.makeText(getApplicationContext(),exception.getMessage(),Toast.LENGTH_LONG).show();
    }

    /**
     * Sets the toolbar as the action bar with a back-arrow icon; tapping the navigation icon
     * finishes this activity.
     */
    private void showToolbar(String tittle) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(tittle);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
