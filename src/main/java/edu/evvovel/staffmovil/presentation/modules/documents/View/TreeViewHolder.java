/*
 * Draws each tree node from an IconTreeItem carrying an icon resource and a label, using the
 * item_document_main layout. The constructor values decide how a row looks. Child 0 gives a plain
 * row, and child 1 gives a row whose tap starts ListDocTypeActivity with typeCode as the
 * "CategoryCode" extra. leftMargin becomes the row's left padding, while the other paddings come
 * from dimension resources.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unnamed.b.atv.model.TreeNode;

import edu.evvovel.staffmovil.R;

public class TreeViewHolder extends TreeNode.BaseNodeViewHolder<TreeViewHolder.IconTreeItem> {

    public static final int DEFAULT = 0;

    /**
     * Each createNodeView overwrites these, so they hold the views of the last row built at that
     * level.
     */
    ImageView img,img2,img3,img4;
    TextView tvValue,tvValue2,tvValue3,tvValue4;


    boolean toggle;
    int child;
    int leftMargin;
    int typeCode;

    LinearLayout container;

    /**
     * child picks the row kind (0 or 1), leftMargin is the left padding in pixels, and typeCode is
     * the category sent on tap.
     */
    public TreeViewHolder(Context context, boolean toggle, int child, int leftMargin, int typeCode) {
        super(context);
        this.toggle=toggle;
        this.child=child;
        this.leftMargin=leftMargin;
        this.typeCode=typeCode;

    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Each branch inflates again; any child value other than 0 or 1 returns this bare layout
        // with no icon or text set.
        View view = inflater.inflate(R.layout.item_document_main, null, false);

        if (child == DEFAULT){

            view = inflater.inflate(R.layout.item_document_main, null, false);

            img = view.findViewById(R.id.imgDocParent);
            tvValue = view.findViewById(R.id.txt_doc_parent_title);

            img.setImageResource(value.icon);
            tvValue.setText(value.text);

        } else if (child == 1) {




            view = inflater.inflate(R.layout.item_document_main, null, false);

            img2 = view.findViewById(R.id.imgDocParent);
            tvValue2 = view.findViewById(R.id.txt_doc_parent_title);

            container=view.findViewById(R.id.item_doc_main);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The cast assumes the node was built with an AppCompatActivity context, as
                    // the fragment does through getContext().
                    AppCompatActivity activity = (AppCompatActivity) v.getContext();
                    Intent myIntent = new Intent(Intent.ACTION_VIEW).setClass(activity, ListDocTypeActivity.class);

                    Bundle bundle = new Bundle();
                    // typeCode is fixed per holder at construction; a holder built with 4 sends
                    // CategoryCode 4.
                    bundle.putInt("CategoryCode", typeCode);
                    myIntent.putExtras(bundle);


                    activity.startActivity(myIntent);

                }
            });

            img2.setImageResource(value.icon);
            tvValue2.setText(value.text);

        }

        // For example, 25 px for type rows and 0 for the root row.
        int leftPadding = leftMargin;
        int topPadding = getDimens(R.dimen.treeview_top_padding);
        int rightPadding = getDimens(R.dimen.treeview_right_padding);
        int bottomPadding = getDimens(R.dimen.treeview_bottom_padding);

        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        return view;
    }

    // Reads a dimension resource in pixels, as setPadding takes it
    private int getDimens(int dimen) {
        // getDimension gives float pixels; the cast truncates, so 8.75 becomes 8.
        float size = context.getResources().getDimension(dimen);
        return (int) size;
    }

    /**
     * Expanding or collapsing does not change the row's appearance.
     */
    @Override
    public void toggle(boolean active) {

    }

    /**
     * Value held by each TreeNode and handed back to createNodeView.
     */
    public static class IconTreeItem {
        public int icon;
        public String text;

        public IconTreeItem(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }
    }



}
