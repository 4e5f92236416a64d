package com.galbedex.base.views.widget.rv;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.loader.ImageLoader;

import java.util.List;

/**
 * 宫格：每项上图标下文字
 */
public abstract class IconGridAdapter<T> extends RvAdapter<T, SparseArrayViewHolder> {
    private static final int ID_ICON = 0x7f0f0001;
    private static final int ID_TITLE = 0x7f0f0002;

    private final SmContextWrap smContextWrap;
    private int textColor = Color.parseColor("#333333");
    private float textSize = 12f;

    public IconGridAdapter(SmContextWrap smContextWrap, List<T> list) {
        this.smContextWrap = smContextWrap;
        setData(list);
    }

    public abstract CharSequence getItemTitle(T data);

    public abstract View.OnClickListener getClickListener(T data);

    public abstract String getItemIcon(T data);

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 文字大小（sp）
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public SparseArrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, parent.getResources().getDisplayMetrics());
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, padding, 0, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        icon.setId(ID_ICON);
        item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView title = new TextView(parent.getContext());
        title.setId(ID_TITLE);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, padding / 2, 0, 0);
        item.addView(title);
        return new SparseArrayViewHolder(item);
    }

    @Override
    public void onBindViewHolder(SparseArrayViewHolder holder, int position) {
        T data = getData().get(position);
        TextView title = holder.getView(ID_TITLE);
        title.setText(getItemTitle(data));
        title.setTextColor(textColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        ImageLoader.getInstance().load(smContextWrap, getItemIcon(data), (ImageView) holder.getView(ID_ICON));
        holder.itemView.setOnClickListener(getClickListener(data));
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }
}
