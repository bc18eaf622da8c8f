/*
 * Displays chat messages as bubbles, with the user's own messages on the right and others' on the
 * left. The adapter keeps its own reference to the list it was given and answers count and item
 * lookups from it. Its add overloads append to that list directly. getView recycles rows through a
 * ViewHolder built by createViewHolder, lets setAlignment restyle the bubble, margins and maximum
 * text width on every call, and then fills in message, date and user name.
 */
package com.dd.pdmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.helper.DesignHelper;
import com.dd.pdmobile.models.ChatMessage;

import java.util.List;

public class ChatAdapter extends ArrayAdapter<ChatMessage> {

    /**
     * The same list object the superclass received; getCount, getItem and both add methods read or
     * change it.
     */
    private final List<ChatMessage> chatMessages;
    private Activity context;

	
	public ChatAdapter(Activity context, int resourceId, List<ChatMessage> items) {
		super(context, resourceId, items);
		this.context = context;
		this.chatMessages = items;
	}
	
	
    @Override
    public int getCount() {
        // A null list counts as empty, giving 0 rows.
        if (chatMessages != null) {
            return chatMessages.size();
        } else {
            return 0;
        }
    }

    @Override
    public ChatMessage getItem(int position) {
        if (chatMessages != null) {
    	    return chatMessages.get(position);
    	} else {
    		return null;
    	}
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id moves with its slot when messages are inserted
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder = null;
    	ChatMessage chatMessage = getItem(position);
    	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_list_item_chat_message, null);
            holder = createViewHolder(convertView); 
            convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }

        boolean myMsg = chatMessage.getIsme();

        // Alignment is reapplied on every bind because a recycled row may come from a message by
        // the other sender.
        setAlignment(holder, myMsg);
        
        holder.txtMessage.setText(chatMessage.getMessage());
        
        DesignHelper.getColor(context, "colorPrimary");
        
        holder.txtInfo.setText(chatMessage.getDate());
        
        holder.txtBenutzername.setText(chatMessage.getBenutzername());

        return convertView;
    }

    /**
     * Appends to the list without calling notifyDataSetChanged, so the caller must trigger a
     * refresh for the new message to appear.
     */
    @Override
    public void add(ChatMessage message) {
        chatMessages.add(message);        
    }
    
    public void add(List<ChatMessage> messages) {
        chatMessages.addAll(messages);        
    }

    /**
     * The message text may take up to 70% of the default display width; for example, 1080 pixels
     * gives 756.
     */
    private void setAlignment(ViewHolder holder, boolean isMe) {    	
    	Display display = context.getWindowManager().getDefaultDisplay();
    	int width = display.getWidth();
    	int iWidth = (int)(width * 0.7);
    	
        if (isMe) {
        	holder.contentWithBG.setBackgroundResource(R.drawable.chat_sender_bubble);
        	
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.contentWithBG.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT;
            holder.contentWithBG.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.content.getLayoutParams();
            // ALIGN_PARENT_LEFT is cleared before ALIGN_PARENT_RIGHT is set; on a recycled row
            // both rules could otherwise be active and stretch the content across the parent.
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.content.setLayoutParams(lp);
            
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.txtBenutzername.getLayoutParams();
            layoutParams1.gravity = Gravity.LEFT;
            // Margins are raw pixel values in the order left, top, right, bottom; own messages use
            // 40 left and 70 right, mirroring the 65 and 40 of received ones.
            layoutParams1.setMargins(40, 30, 70, 20);
            holder.txtBenutzername.setLayoutParams(layoutParams1);
            
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.txtMessage.getLayoutParams();
            layoutParams2.gravity = Gravity.LEFT;
            layoutParams2.setMargins(40, 0, 70, 20);
            holder.txtMessage.setLayoutParams(layoutParams2);  
            
            holder.txtMessage.setMaxWidth(iWidth);
            
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.txtInfo.getLayoutParams();
            layoutParams3.gravity = Gravity.RIGHT;
            layoutParams3.setMargins(40, 0, 70, 30);
            holder.txtInfo.setLayoutParams(layoutParams3);
            
            
        } else {
        	holder.contentWithBG.setBackgroundResource(R.drawable.chat_receiver_bubble);
        	
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.contentWithBG.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            holder.contentWithBG.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.content.getLayoutParams();
            // Mirror of the branch above: the right rule is removed before the left one is added.
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            holder.content.setLayoutParams(lp);
            
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.txtBenutzername.getLayoutParams();
            layoutParams1.gravity = Gravity.LEFT;
            layoutParams1.setMargins(65, 30, 40, 20);            
            holder.txtBenutzername.setLayoutParams(layoutParams1); 
            
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.txtMessage.getLayoutParams();
            layoutParams2.gravity = Gravity.LEFT;
            layoutParams2.setMargins(65, 0, 40, 20);
            holder.txtMessage.setLayoutParams(layoutParams2); 
            
            holder.txtMessage.setMaxWidth(iWidth);
            
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.txtInfo.getLayoutParams();
            layoutParams3.gravity = Gravity.RIGHT;
            layoutParams3.setMargins(65, 0, 40, 30);
            holder.txtInfo.setLayoutParams(layoutParams3);            
            
            
        }
        
    }
    
    /**
     * Looks up the row's views once per inflated row, so later binds reuse them from the tag
     * instead of searching the layout again.
     */
    private ViewHolder createViewHolder(View v) {
        ViewHolder holder = new ViewHolder();
        holder.txtMessage = v.findViewById(R.id.txtMessage);
        holder.content = v.findViewById(R.id.content);
        holder.contentWithBG = v.findViewById(R.id.contentWithBackground);
        
        holder.txtInfo = v.findViewById(R.id.txtInfo);
        holder.txtBenutzername = v.findViewById(R.id.txtBenutzername);
        holder.infobox = v.findViewById(R.id.infobox);
        return holder;
    }
    
    
    
    private static class ViewHolder {
        public LinearLayout content;
        public LinearLayout contentWithBG;
        public TextView txtMessage;
        public TextView txtInfo;
        public TextView txtBenutzername;
        public LinearLayout infobox;
    }
    
}
