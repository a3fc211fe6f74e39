/*
 * Connects the annotated fields of MessageBirthdayActivity to views in its window and hooks the
 * close icon to close. The one-argument constructor searches from the window's decor view. Every
 * lookup is required, so a missing ID or a view of another type makes construction throw. unbind
 * clears the activity's view fields and the icon's listener, and a second call to unbind fails.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import edu.evvovel.staffmovil.R;

public class MessageBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null then marks the bindings as
   * cleared.
   */
  private MessageBirthdayActivity target;

  /**
   * The close icon is kept so that unbind can remove the click listener, which holds a reference
   * to target.
   */
  private View view7f090124;

  public MessageBirthdayActivity_ViewBinding(MessageBirthdayActivity target) {
    // The decor view is the root of the whole window, so IDs are found anywhere in the content set
    // by setContentView. Binding must therefore happen after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MessageBirthdayActivity_ViewBinding(final MessageBirthdayActivity target, View source) {
    this.target = target;

    View view;
    target.nameUserMessage = Utils.findRequiredViewAsType(source, R.id.nameUserMessage, "field 'nameUserMessage'", TextView.class);
    target.areaMessage = Utils.findRequiredViewAsType(source, R.id.areaMessage, "field 'areaMessage'", TextView.class);
    target.dateMessage = Utils.findRequiredViewAsType(source, R.id.dateMessage, "field 'dateMessage'", TextView.class);
    target.imgUserMessage = Utils.findRequiredViewAsType(source, R.id.imgUserMessage, "field 'imgUserMessage'", ImageView.class);
    target.btnMessageContact = Utils.findRequiredViewAsType(source, R.id.btnMessageContact, "field 'btnMessageContact'", Button.class);
    target.messageGreetUser = Utils.findRequiredViewAsType(source, R.id.messageGreetUser, "field 'messageGreetUser'", TextView.class);
    target.edtMessageResponse = Utils.findRequiredViewAsType(source, R.id.edtMessageResponse, "field 'edtMessageResponse'", EditText.class);
    target.messageResponseUser = Utils.findRequiredViewAsType(source, R.id.messageResponseUser, "field 'messageResponseUser'", TextView.class);
    target.cardMessageBirthday = Utils.findRequiredViewAsType(source, R.id.cardMessageBirthday, "field 'cardMessageBirthday'", MaterialCardView.class);
    target.cardMessageResponseBirthday = Utils.findRequiredViewAsType(source, R.id.cardMessageResponseBirthday, "field 'cardMessageResponseBirthday'", MaterialCardView.class);
    target.cardEdtMessage = Utils.findRequiredViewAsType(source, R.id.cardEdtMessage, "field 'cardEdtMessage'", MaterialCardView.class);
    target.progressbarMessageBirthday = Utils.findRequiredViewAsType(source, R.id.progressbarMessageBirthday, "field 'progressbarMessageBirthday'", LinearLayout.class);
    target.dateResponse = Utils.findRequiredViewAsType(source, R.id.dateResponse, "field 'dateResponse'", TextView.class);
    target.dateGreeting = Utils.findRequiredViewAsType(source, R.id.dateGreeting, "field 'dateGreeting'", TextView.class);
    // This lookup has no type cast because only setOnClickListener is needed. The description
    // string names the method for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.imgCloseMessageBirthday, "method 'close'");
    view7f090124 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    MessageBirthdayActivity target = this.target;
    // The first call nulls this.target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameUserMessage = null;
    target.areaMessage = null;
    target.dateMessage = null;
    target.imgUserMessage = null;
    target.btnMessageContact = null;
    target.messageGreetUser = null;
    target.edtMessageResponse = null;
    target.messageResponseUser = null;
    target.cardMessageBirthday = null;
    target.cardMessageResponseBirthday = null;
    target.cardEdtMessage = null;
    target.progressbarMessageBirthday = null;
    target.dateResponse = null;
    target.dateGreeting = null;

    // Clearing the listener drops the reference to the activity that the anonymous listener holds
    // through the view.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
