/*
 * Lists games, each with an icon, a name and a description, recycling rows through a holder stored
 * in the view's tag. Each row's button shows a toast with the game name and opens WebPageActivity
 * with that game's URL, so a click runs from the listener set in bindData to toPlayGamePage and on
 * to the activity.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.GameBean;
import com.renrivan.bluecollar.ui.activity.WebPageActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<GameBean> mData;
    public GameListAdapter(Context context) {
        mData =new ArrayList<GameBean>();

        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With isRefresh true the list is replaced; with false the new games are appended. datas must
     * not be null.
     */
    public void setDatas(List<GameBean> datas, boolean isRefresh) {
        if(isRefresh){
            this.mData.clear();
        }

        mData.addAll(datas);
        Log.i("获得的游戏数据为：","123__"+mData.toString());

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null rather than an exception.
        return mData.size()>position?mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_game_list, parent, false);
            holder = new ViewHolder(convertView);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Indexes mData directly, so position must be below getCount().
        holder.bindData(mData.get(position));
        return convertView;
    }

    private class ViewHolder{
        private ImageView imageGameIcon;
        private TextView gameName;
        private TextView gameDetail;
        private Button playGameButton;

        public ViewHolder(View view) {
            imageGameIcon = (ImageView) view.findViewById(R.id.item_game_list_icon);
            gameName = (TextView) view.findViewById(R.id.item_game_list_game_name);
            gameDetail = (TextView) view.findViewById(R.id.item_game_list_game_detail);
            playGameButton = (Button) view.findViewById(R.id.item_game_list_entry_btn);

            view.setTag(this);
        }

        /**
         * A new listener is attached on every bind and captures this row's GameBean, so a recycled
         * row's button starts the game it currently shows.
         */
        public void bindData(final GameBean data){
            ImageLoader.getInstance().displayImage(data.IconUrl, imageGameIcon);
            gameName.setText(data.GameName);
            gameDetail.setText(data.GameDescription);

            playGameButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "开始进入游戏："+data.GameName, Toast.LENGTH_SHORT).show();

                    toPlayGamePage(data.GameUrl);
                }
            });

            // Keeps the button from taking focus, so item clicks on the row still reach the list.
            playGameButton.setFocusable(false);
        }

        /**
         * Passes the game URL under the extra key "webpage_url" and starts the page from mContext.
         */
        protected void toPlayGamePage(String gameUrl) {
            Log.i("正在跳转","游戏列表页");
            Intent gameIntent = new Intent(mContext, WebPageActivity.class);
            gameIntent.putExtra("webpage_url", gameUrl);

            mContext.startActivity(gameIntent);
        }
    }
}
