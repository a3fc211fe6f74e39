/*
 * Click callback for list items, carrying the tapped view, a contact string and the position.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;

public interface RecyclerViewStringClickListener {
	void onClick(View view, String contact, int position);
}
