/*
 * Click callback for list items, passing the tapped view, an int code and the position.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;

public interface RecyclerViewIntClickListener {
	void onClick(View view, int code, int position);
}
