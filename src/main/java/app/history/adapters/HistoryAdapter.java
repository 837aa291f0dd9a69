/*
 * Binds history rows into a RecyclerView and runs a multi-select mode that shows a delete icon.
 * onBindViewHolder picks the label, icon and tap listener from each item's type string, then
 * applies selection state: selectionMode or allChecked show the checkbox, selectedItems decides
 * its tick, and a shown checkbox swaps the row tap for ClearSelectionListener2. The adapter shares
 * HistoryFragment's static createDeleteIcon and createSelectAllIcon with its listeners. Selection
 * flags are read only while binding, so a change shows only after a rebind, which resetSelection
 * triggers through notifyDataSetChanged.
 */
package app.history.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import d.c.a.a.a.database.CreateClassItem;
import app.scan.HistoryFragment;
import d.b.a.text.StringHelper;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * True while rows show checkboxes instead of the forward arrow; it is read only during
     * binding, so set it and then rebind.
     */
    public boolean selectionMode;
    /**
     * Makes every bound row look ticked whatever selectedItems holds; resetSelection clears it.
     */
    public boolean allChecked;
    /**
     * Used for string resources, for preferences in each view holder and by the row listeners to
     * start result activities.
     */
    public Context context;
   /**
    * Has no initial value, yet getItemCount and onBindViewHolder dereference it, so it must be set
    * before the adapter is attached.
    */
   public List<CreateClassItem> items;
   /**
    * Static, so the state of the box clicked last is shared by all instances of this adapter.
    */
   public static  boolean lastBoxChecked;
    /**
     * A row is ticked on bind when this list contains its item, so membership depends on
     * CreateClassItem's equals.
     */
    public List<CreateClassItem> selectedItems = new ArrayList<>();
    /**
     * Static, so one count is shared by every HistoryAdapter; it is kept apart from selectedItems,
     * and resetSelection leaves it unchanged.
     */
    public static int selectedCount;


    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false, so RecyclerView adds the row itself while the parent still supplies
    // the layout params.
    View view = inflater.inflate(R.layout.history_details,parent,false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
    // The type blocks below are independent ifs with exact, case-sensitive matches, and each sets
    // the type label, the title, the icon and the tap listener. For example "Events" matches,
    // while "Event" or "events" match no block and none of these four are set.
    CreateClassItem item = items.get(position);

        if (item.type.equals("Contacts")){
            StringHelper.setTextFromResource(context,R.string.contacts,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_contact_circle);
            holder.itemView.setOnClickListener(new ContactsShareListener(this,item));

        }
        if (item.type.equals("Events")){
            StringHelper.setTextFromResource(context,R.string.calendar,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_calendarr);
            holder.itemView.setOnClickListener(new EventClickListener(this,item));

        }
        if (item.type.equals("Email")){
            StringHelper.setTextFromResource(context,R.string.email,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_emaill);
            holder.itemView.setOnClickListener(new EmailClickListener(this,item));

        }
        if (item.type.equals("Facebook")){
            StringHelper.setTextFromResource(context,R.string.facebook,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_facebook);
            holder.itemView.setOnClickListener(new FacebookClickListener(this,item));

        }
        if (item.type.equals("Instagram")){
            StringHelper.setTextFromResource(context,R.string.instagram,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_instagram);
            holder.itemView.setOnClickListener(new InstagramClickListener(this,item));

        }
        if (item.type.equals("Sms")){
            StringHelper.setTextFromResource(context,R.string.sms,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_speech_bubble);
            holder.itemView.setOnClickListener(new MessageClickListener(this,item));

        }
        if (item.type.equals("Telephone")){
            StringHelper.setTextFromResource(context,R.string.telephone,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_phone_call);
            holder.itemView.setOnClickListener(new PhoneClickListener(this,item));

        }
        if (item.type.equals("Text")){
            StringHelper.setTextFromResource(context,R.string.text_scan,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_document);
            holder.itemView.setOnClickListener(new TextClickListener(this,item));

        }
        if (item.type.equals("Twitter")){
            StringHelper.setTextFromResource(context,R.string.twitter,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_twitter);
            holder.itemView.setOnClickListener(new TwitterClickListener(this,item));

        }
        if (item.type.equals("Snapchat")){
            StringHelper.setTextFromResource(context,R.string.snapchat,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_snapchat);
            holder.itemView.setOnClickListener(new SnapShareListener(this,item));

        }
        if (item.type.equals("Tiktok")){
            StringHelper.setTextFromResource(context,R.string.tiktok,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_tik_tok);
            holder.itemView.setOnClickListener(new TikTokShareListener(this,item));

        }
        if (item.type.equals("Viber")){
            StringHelper.setTextFromResource(context,R.string.viber,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_viber);
            holder.itemView.setOnClickListener(new ViberShareListener(this,item));

        }
        if (item.type.equals("Url")){
            StringHelper.setTextFromResource(context,R.string.url,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_globe);
            holder.itemView.setOnClickListener(new WebUrlShareListener(this,item));

        }
        if (item.type.equals("Whatsapp")){
            StringHelper.setTextFromResource(context,R.string.whatsapp,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_whatsapp);
            holder.itemView.setOnClickListener(new WhatsappShareListener(this,item));

        }
        if (item.type.equals("Wifi")){
            StringHelper.setTextFromResource(context,R.string.wifi,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_wifi_signal);
            holder.itemView.setOnClickListener(new WifiShareListener(this,item));

        }
        if (item.type.equals("Youtube")){
            StringHelper.setTextFromResource(context,R.string.youtube,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_youtube);
            holder.itemView.setOnClickListener(new YoutubeShareListener(this,item));

        }

        if (selectionMode){
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.forwardIcon.setVisibility(View.GONE);
        }
        else {
            holder.checkBox.setVisibility(View.GONE);
            holder.forwardIcon.setVisibility(View.VISIBLE);
        }
        // A row is ticked when its item is selected; the old listener must not see the change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedItems.contains(item));

        // A new long-click listener is built on every bind and is handed this holder rather than a
        // position.
        holder.itemView.setOnLongClickListener(new CreateItemLongClickListener(this,holder));
        // As in the scan list, allChecked forces a visible, ticked checkbox even when selectionMode
        // is false.
        if (allChecked){

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            holder.forwardIcon.setVisibility(View.GONE);

        }


        // createSelectAllIcon is a single static view, so each bind replaces its listener and the
        // adapter that bound a row last owns it.
        HistoryFragment.createSelectAllIcon.setOnClickListener(new SelectAllClickListener(this));


        // Attached only after every programmatic setChecked above, so ticks from allChecked or
        // selectedItems do not reach it; position is the index at bind time.
        holder.checkBox.setOnCheckedChangeListener(new ScanItemCheckedChangeListener(this,position));


        // The checkbox also gets a click listener, which receives the holder as well as the same
        // bind-time position.
        holder.checkBox.setOnClickListener(new CreateItemCheckListener(this,holder,position));
        // This runs last so it overrides the tap listener set by the type block: whenever
        // selectionMode or allChecked made the box visible, tapping the row clears the selection
        // instead of opening the item. If it moved above the type blocks, their listener would
        // win.
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            holder.itemView.setOnClickListener(new ClearSelectionListener2(this));

        }
    }

    @Override
    public int getItemCount() {
        // Throws if items has not been assigned yet.
        return items.size();
    }

    /**
     * An inner, non-static class, so it reads the adapter's context to load preferences.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;
        public ImageView forwardIcon;
        public CheckBox checkBox;
        public TextView titleView;
        public TextView typeView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.image_type);
            forwardIcon =itemView.findViewById(R.id.forward);
            // Preferences are read once per holder, so a language change reaches only the holders
            // created after it.
            SharedPreferences prefs = context.getSharedPreferences("Settings",Context.MODE_PRIVATE);
            // The default "" matches neither code, so the arrow from the layout stays.
            String language = prefs.getString("language","");
            // Right-to-left languages get a back-pointing arrow
            if(language.equals("ur") || language.equals("ar") ){
                forwardIcon.setImageResource(R.drawable.ic_baseline_arrow_back_ios_24);
            }
            checkBox = itemView.findViewById(R.id.make_check_delete);
            titleView =itemView.findViewById(R.id.title);
            typeView = itemView.findViewById(R.id.type);
        }
        }
    /**
     * Also resets the static lastBoxChecked, which affects every instance of this adapter.
     */
    public void resetSelection() {
        // Flags are cleared before notifyDataSetChanged, so every rebound row sees selectionMode
        // and allChecked as false and hides its checkbox.
        selectionMode = false;
        lastBoxChecked = false;
        allChecked = false;
        selectedItems.clear(); // Clear the list of selected items
        HistoryFragment.createDeleteIcon.setVisibility(View.GONE);
        notifyDataSetChanged(); // Notify the adapter to refresh the view
    }

}
