/*
 * Contract for requesting an account unlock and then confirming it with a token.
 */
package edu.evvovel.staffmovil.presentation.unlock.presenter;

public interface IUnlockPresenter {
    public void unlockAccount(String username);

    public void unlockTokenAccount(String username, int codUser, String codToken, String token);
}
