/*
 * Feeds the editor's tool strip. The constructor builds a fixed list of six tools, and
 * onBindViewHolder shows each one's name and icon. Each row's click handler looks up the tool at
 * that row's position and passes its ToolType to the OnItemSelected callback given at
 * construction. The list does not change after construction, so row positions follow the order of
 * the add calls.
 */
package com.seldeza.invitaioncard.app.weddingcard.view.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.databinding.RowEditingToolsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per editor tool, with its icon and name; a tap reports the row's tool.
 */
public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {

    /**
     * Insertion order is display order: index n is the nth row, so Filter, added third, sits at
     * position 2.
     */
    private List<ToolModel> mToolList = new ArrayList<>();
    private OnItemSelected mOnItemSelected;

    public EditingToolsAdapter(OnItemSelected onItemSelected) {
        mOnItemSelected = onItemSelected;
        mToolList.add(new ToolModel("Background", R.drawable.ic_tool_background, ToolType.BACKGROUND));
        mToolList.add(new ToolModel("Text", R.drawable.ic_tool_text, ToolType.TEXT));
        mToolList.add(new ToolModel("Filter", R.drawable.ic_tool_filter, ToolType.Filter));
        mToolList.add(new ToolModel("Sticker", R.drawable.ic_tool_sticker, ToolType.STICKER));
        mToolList.add(new ToolModel("Graphics", R.drawable.ic_tool_graphics, ToolType.GRAPHICS));
        mToolList.add(new ToolModel("Quotes", R.drawable.ic_tool_quotes, ToolType.QUOTES));
    }

    public interface OnItemSelected {
        void onToolSelected(ToolType toolType);
    }

    /**
     * Ties a label and a drawable resource id to the ToolType reported when its row is tapped.
     */
    private static class ToolModel {
        private String mToolName;
        private int mToolIcon;
        private ToolType mToolType;

        ToolModel(String toolName, int toolIcon, ToolType toolType) {
            mToolName = toolName;
            mToolIcon = toolIcon;
            mToolType = toolType;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowEditingToolsBinding binding = RowEditingToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToolModel item = mToolList.get(position);
        holder.binding.txtTool.setText(item.mToolName);
        holder.binding.imgToolIcon.setImageResource(item.mToolIcon);
    }

    @Override
    public int getItemCount() {
        return mToolList.size();
    }

    /**
     * An inner, non-static class, so its click listener can reach the adapter's mToolList and
     * mOnItemSelected.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RowEditingToolsBinding binding;

        ViewHolder(RowEditingToolsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than on each bind; the tool is looked up at click time
            // from getLayoutPosition, so a recycled holder reports the row it now shows, e.g.
            // position 5 gives QUOTES.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemSelected.onToolSelected(mToolList.get(getLayoutPosition()).mToolType);
                }
            });
        }
    }
}
