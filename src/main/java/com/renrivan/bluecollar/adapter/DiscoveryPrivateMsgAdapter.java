/*
 * Backs the list of private chat contacts stored through the sqlite UserService. setData replaces
 * or extends the Users list, and getView recycles rows through a ViewHolder stored as the row's
 * tag. bindData shows the avatar, a badge for company contacts, the name and the text of the last
 * stored chat message. The delete button asks for confirmation, then removes the user and that
 * user's messages from the database and drops the item from the list.
 */
package com.renrivan.bluecollar.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.sqlite.Messages;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现企业私聊列表
 */
public class DiscoveryPrivateMsgAdapter extends BaseAdapter {
    /**
     * Backing list; both setData and the delete dialog change it, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<Users> mData = new ArrayList<Users>();
    private LayoutInflater mInflater;
    private Context mContext;

    public DiscoveryPrivateMsgAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int pos) {
        // Positions at or past the end give null instead of throwing.
        return mData.size() > pos ? mData.get(pos) : null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * With reflash true the list is cleared before adding, giving a full replace; with false the
     * users are appended.
     */
    public void setData(List<Users> users, boolean reflash) {
        if (reflash) {
            mData.clear();
        }
        mData.addAll(users);
        Log.i("私聊适配器装数据为：","数据："+mData.size()+"   "+mData.toString());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_private_msg, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindData(mData.get(position));
        Log.i("外面列表项","item="+position);
        return convertView;
    }

    private class ViewHolder {
        private ImageView imageAvater, show_img;
        private TextView userName;
        private TextView msgContent;
        private TextView publishTime;
        private ImageButton msgDele;
        private DisplayImageOptions options = new DisplayImageOptions.Builder()
                // 当在加载中的时候显示的图片
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                        // 当空的url
                .showImageForEmptyUri(R.drawable.head_default)
                        // 当错的时候显示的图片
                .showImageOnFail(R.drawable.head_default)
                        // 是否对图片加入缓存
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                        // 自己设置图片的样式
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        // 图片质量
                .bitmapConfig(Bitmap.Config.RGB_565)
                        // 控制尺寸大小
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
        int i = 1;
        public ViewHolder(View convertView) {
            i++;
            Log.i("列表项","item="+i);
            imageAvater = (ImageView) convertView.findViewById(R.id.item_private_msg_portrait);
            userName = (TextView) convertView.findViewById(R.id.item_private_msg_nick_name);
            msgContent = (TextView) convertView.findViewById(R.id.item_private_msg_time);

            msgDele=(ImageButton) convertView.findViewById(R.id.item_private_msg_dele);
            show_img=(ImageView) convertView.findViewById(R.id.show_img);
            convertView.setTag(this);
        }

        public void bindData(final Users data) {
            // A null or empty icon falls back to a fixed default image URL, so the avatar view
            // gets an image request in both cases.
            if(data.getIcon()!=null&& !data.getIcon().equals("")) {
                ImageLoader.getInstance().displayImage(data.getIcon(), imageAvater);
            }else{
                String icon="http://203.0.113.10:93/img/defaultPeople.png";
                ImageLoader.getInstance().displayImage(icon, imageAvater);
            }
            // Only a getIsCompany equal to "1" shows the show_img badge; null and every other
            // value hide it.
            if(data.getIsCompany()!=null&&data.getIsCompany().equals("1"))
            {
                show_img.setVisibility(View.VISIBLE);
            }else {
                show_img.setVisibility(View.GONE);
            }
            userName.setText(data.getPeoplename());
            UserService userservice=new UserService(mContext);
            // Messages are read from the database on every bind. The last element of the returned
            // list supplies the preview, and an empty list clears the text, so a recycled row does
            // not show another contact's message.
            List<Messages> listtext=userservice.findchattext(data.getPeopleid());
            if(listtext.size()>0) {
                msgContent.setText(listtext.get(listtext.size()-1).getChattext());
            }else{
                msgContent.setText("");
            }
            msgDele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("确定删除！");
                    builder.setCancelable(true);
                    // The button labelled 确定 is registered as the negative button and performs the
                    // delete; the positive button labelled 取消 only dismisses. Deleting removes the
                    // user and that user's messages by peopleid. It then removes the first Users
                    // element equal to this one from mData and refreshes the list.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UserService userservice=new UserService(mContext);
                            userservice.delete(data.getPeopleid());
                            userservice.deletemessages(data.getPeopleid());
                            mData.remove(data);
                            notifyDataSetChanged();
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                        alert.show();
                }
            });
            // Focus is turned off so that the focusable delete button does not stop the row itself
            // from taking item clicks.
            msgDele.setFocusable(false);
        }
    }
}
