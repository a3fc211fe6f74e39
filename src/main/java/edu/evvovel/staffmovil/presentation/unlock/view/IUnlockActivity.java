/*
 * Callbacks the unlock screen receives for each step of the unlock flow.
 */
package edu.evvovel.staffmovil.presentation.unlock.view;

public interface IUnlockActivity {
    public void unlockSuccess(int codUser, String email, String token);

    public void unlockTokenSuccess();

    public void unlockError(Exception e);
}
