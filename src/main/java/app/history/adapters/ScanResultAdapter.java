/*
 * Binds scan history rows into a RecyclerView with the same select-to-delete flow as
 * HistoryAdapter, but with its own type strings and listeners. onBindViewHolder sets the label,
 * icon and tap listener from each item's type and relabels "URL" rows by substrings of their data.
 * It then applies selection: selectionMode or allChecked show the checkbox, selectedItems sets its
 * tick, and a shown checkbox makes a row tap run ClearSelectionListener. It shares
 * HistoryFragment's static scanDeleteIcon and scanSelectAllIcon, and selection flags take effect
 * only on a rebind, which resetSelection forces.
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

import d.c.a.a.a.database.ScanClassItem;
import app.scan.HistoryFragment;
import d.b.a.text.StringHelper;
import qr.qrscanner.qrcodereader.barcodereader.barcodescanner.scanner.languagetranslation.translator.R;

public class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.ScanViewHolder> {
    /**
     * True while rows show checkboxes instead of the forward arrow; it is read only when rows are
     * bound.
     */
    public boolean selectionMode;
    /**
     * The state of the checkbox clicked last.
     */
    public boolean lastBoxChecked;
    /**
     * Makes every bound row look ticked whatever selectedItems holds; resetSelection clears it.
     */
    public boolean allChecked;
    public Context context;
    /**
     * Has no initial value, yet getItemCount and onBindViewHolder dereference it, so it must be
     * set before the list is shown.
     */
    public List<ScanClassItem> items;
    /**
     * A row is ticked on bind when this list contains its item, so membership uses ScanClassItem's
     * equals.
     */
    public List<ScanClassItem> selectedItems = new ArrayList<>();
    /**
     * Static, so one count is shared by all ScanResultAdapter instances; it is separate from
     * selectedItems, and resetSelection does not touch it.
     */
    public static int selectedCount;


    public ScanResultAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.history_details,parent,false);
        return new ScanViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ScanViewHolder holder, int position) {
        ScanClassItem item = items.get(position);
        // The type tests are independent, exact, case-sensitive ifs, and the strings differ from
        // HistoryAdapter's ("Calendar", "Phone", "URL"), so a type string works only in the
        // adapter that spells it this way.
        if (item.type.equals("Contacts")){
         StringHelper.setTextFromResource(context,R.string.contacts,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_contact_circle);
            holder.itemView.setOnClickListener(new ContactResultClickListener(this,item));

        }

        if (item.type.equals("Sms")){
            StringHelper.setTextFromResource(context,R.string.sms,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_speech_bubble);
            holder.itemView.setOnClickListener(new SmsResultClickListener(this,item));

        }

        if (item.type.equals("Email")){
            StringHelper.setTextFromResource(context,R.string.email,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_emaill);
            holder.itemView.setOnClickListener(new EmailResultClickListener(this,item));
        }

        if (item.type.equals("Calendar")){
            StringHelper.setTextFromResource(context,R.string.calendar,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_calendarr);
            holder.itemView.setOnClickListener(new EventResultClickListener(this,item));

        }
        // The only branch that shows the raw type string as its label instead of a translated
        // resource, so "ISBN" appears untranslated in every language.
        if (item.type.equals("ISBN")){
            holder.typeView.setText(item.type);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_book);
            holder.itemView.setOnClickListener(new IsbnResultClickListener(this,item));


        }
        if (item.type.equals("Phone")){
            StringHelper.setTextFromResource(context,R.string.telephone,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_phone_call);
            holder.itemView.setOnClickListener(new PhoneResultClickListener(this,item));

        }
        if (item.type.equals("Product")){
            StringHelper.setTextFromResource(context,R.string.product,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_bar_code);
            holder.itemView.setOnClickListener(new ProductResultClickListener(this,item));


        }
        if (item.type.equals("Text")){
            StringHelper.setTextFromResource(context,R.string.text_scan,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_document);
            holder.itemView.setOnClickListener(new TextResultClickListener(this,item));
        }
        // The title is set once, and the generic URL label and icon below act only as the fallback
        // for the substring checks that follow.
        if (item.type.equals("URL")){
            StringHelper.setTextFromResource(context,R.string.url,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_globe);
            String text = item.data;
          if (text.contains("youtube") || text.contains("https://www.youtube.com/c/")||text.contains("https://youtu.be/"))
            {
                StringHelper.setTextFromResource(context,R.string.youtube,holder.typeView);
              holder.typeIcon.setImageResource(R.drawable.ic_youtube);
            }
          if (text.contains("facebook") || text.contains("https://www.facebook.com/") || text.contains("fb"))
          {
              StringHelper.setTextFromResource(context,R.string.facebook,holder.typeView);
            holder.typeIcon.setImageResource(R.drawable.ic_facebook);
          }
          if (text.contains("instagram") || text.contains("https://instagram.com/") || text.contains("insta"))
          {
              StringHelper.setTextFromResource(context,R.string.instagram,holder.typeView);
            holder.typeIcon.setImageResource(R.drawable.ic_instagram);
          }
          if (text.contains("twitter") || text.contains("https://twitter.com/") || text.contains("tweet"))
          {
              StringHelper.setTextFromResource(context,R.string.twitter,holder.typeView);
            holder.typeIcon.setImageResource(R.drawable.ic_twitter);
          }
          if (text.contains("tiktok") || text.contains("https://www.tiktok.com/@") || text.contains("tik")||text.contains("https:/www.tiktok.com/@"))
          {
              StringHelper.setTextFromResource(context,R.string.tiktok,holder.typeView);
            holder.typeIcon.setImageResource(R.drawable.ic_tik_tok);
          }
          if (text.contains("snapchat") || text.contains("https://www.snapchat.com/add/") || text.contains("https://snapchat.com")
          ||text.contains("snap"))
          {
              StringHelper.setTextFromResource(context,R.string.snapchat,holder.typeView);
            holder.typeIcon.setImageResource(R.drawable.ic_snapchat);
          }
            // Unlike the other branches, this listener gets only the data string, not the item,
            // and it is the same whichever label was chosen.
            holder.itemView.setOnClickListener(new UrlResultClickListener(this,item.data));


        }
        if (item.type.equals("Wifi")){
            StringHelper.setTextFromResource(context,R.string.wifi,holder.typeView);
            holder.titleView.setText(item.title);
            holder.typeIcon.setImageResource(R.drawable.ic_wifi_signal);
            holder.itemView.setOnClickListener(new WifiScanClickListener(this,item));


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
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this,holder));

        // As in HistoryAdapter, allChecked overrides selectionMode here: the box shows ticked and
        // the arrow hides even when selectionMode is false.
        if (allChecked){

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
            holder.forwardIcon.setVisibility(View.GONE);

        }


        // scanSelectAllIcon is one static view, so each bind replaces its listener and the last
        // adapter to bind a row owns it.
        HistoryFragment.scanSelectAllIcon.setOnClickListener(new SelectAllClickListener2(this));


        // Attached after every programmatic setChecked above, so ticks applied during binding do
        // not fire it; position is the bind-time index.
        holder.checkBox.setOnCheckedChangeListener(new ItemCheckedListener(this,position));


        holder.checkBox.setOnClickListener(new ScanItemCheckListener(this,holder,position));
        // This runs last so it overrides the tap listener set by the type block: with the box
        // shown, a row tap clears the selection rather than opening the result. With the box
        // hidden, the matching type's listener stays.
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            holder.itemView.setOnClickListener(new ClearSelectionListener(this));

        }
    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ScanViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;
        public ImageView forwardIcon;
        public CheckBox checkBox;
        public TextView titleView;
        public TextView typeView;


        public ScanViewHolder(@NonNull View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.image_type);
            forwardIcon =itemView.findViewById(R.id.forward);
            // Preferences are read each time a holder is created, so a later language change
            // reaches only newly created holders.
            SharedPreferences prefs = context.getSharedPreferences("Settings",Context.MODE_PRIVATE);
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
     * Leaves selection mode. Flags and selectedItems are cleared before notifyDataSetChanged, so
     * each rebound row hides its box and shows the arrow. The static selectedCount is not touched,
     * and lastBoxChecked here belongs to the instance, unlike HistoryAdapter's static one.
     */
    public void resetSelection() {
        selectionMode = false;
        lastBoxChecked = false;
        allChecked = false; // Reset the allChecked state
        selectedItems.clear(); // Clear the list of selected items

        // Update UI elements
        HistoryFragment.scanDeleteIcon.setVisibility(View.GONE);
        notifyDataSetChanged(); // Notify the adapter to refresh the view
    }}
