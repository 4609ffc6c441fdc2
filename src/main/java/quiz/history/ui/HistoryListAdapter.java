/*
 * Shows quiz history entries in a RecyclerView. onCreateViewHolder inflates a row, looks its views
 * up into a HistoryViewHolder and styles them once, and onBindViewHolder fills that holder from
 * the TournamentData at the position. The activity and items fields must be set before the list
 * shows, because inflation uses the activity and binding casts each item to TournamentData.
 */
package quiz.history.ui;

import common.BooleanLogStringBuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyHistoryListData;
import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;

public final class HistoryListAdapter extends RecyclerView.Adapter
{  
	  public FlyyHistoryListActivity activity;
	  public List items;


	/**
	 * Turns a 24-hour "HH:mm" string into 12-hour form, for example "14:30" becomes "02:30 PM";
	 * text that cannot be parsed yields an empty string.
	 */
	public static String formatTime(String hrs){
		String time1 = "";
		try {
			Date dt = new SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(hrs);
			time1 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(dt);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time1;
	}
	   
	    @Override
	    public int getItemCount()
	      {
	       // With no list set, the adapter reports zero rows instead of failing.
	       if(items != null)
	        {
	          return items.size();
	        }
	      else
	        {
	          return 0;
	        }
	      }
	    
	    
	    @Override
	    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	       {
	        // This cast holds because onCreateViewHolder always returns a HistoryViewHolder.
	        final HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
	        FlyyHistoryListData.TournamentData tournamentData = ((FlyyHistoryListData.TournamentData)items.get(position));
	        historyViewHolder.titleView.setText(String.valueOf(tournamentData.getTitle()));
	        // Both date lines share one try block, so if created_at cannot be parsed, neither date
	        // view is updated and a reused row keeps its earlier date text.
	        try {
				// Server timestamps are parsed as UTC
				DateFormat monthResponseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",Locale.ENGLISH);
				monthResponseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				historyViewHolder.dateMonth.setText(new SimpleDateFormat("MMM yyyy",Locale.ENGLISH).format(monthResponseFormat.parse(tournamentData.getCreated_at())));
				// The day is parsed again with a second formatter set up the same way, then shown
				// as a two-digit day of the month.
				DateFormat dayResponseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",Locale.ENGLISH);
				dayResponseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				historyViewHolder.dateDay.setText(new SimpleDateFormat("dd",Locale.ENGLISH).format(dayResponseFormat.parse(tournamentData.getCreated_at())));
			} catch (ParseException e) {
				e.printStackTrace();
			}
	        // Each branch sets both views, so a reused row never shows the badge and the upcoming
	        // icon together.
	        if (tournamentData.isLive()){
				historyViewHolder.liveBadge.setVisibility(View.VISIBLE);
				historyViewHolder.upcomingIcon.setVisibility(View.GONE);
			}else {
	        	historyViewHolder.liveBadge.setVisibility(View.GONE);
				historyViewHolder.upcomingIcon.setVisibility(View.VISIBLE);
			}

			// HistoryItemClickListener reads the item back from this tag, so the tag must be the
			// bound item before any tap.
			historyViewHolder.cardLayout.setTag(tournamentData);
			// A new listener is made on each bind; it only needs this adapter to reach the
			// activity.
			historyViewHolder.cardLayout.setOnClickListener(new HistoryItemClickListener(this));
	        // Both ends pass through formatTime, so a start of "09:00" shows as "09:00 AM", and an
	        // unparseable end shows empty.
	        historyViewHolder.timeView.setText(BooleanLogStringBuilder.concat(formatTime(tournamentData.getStartTime()), " - ", formatTime(tournamentData.getEndTime())));
	   
	     }
	    
	    
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	      {
	    	// attachToRoot is false because the RecyclerView adds the row itself.
	    	View historyView = LayoutInflater.from(activity).inflate(R.layout.quiz_list_item,viewGroup,false);
	    	HistoryViewHolder historyViewHolder = new HistoryViewHolder(historyView);

			historyViewHolder.cardLayout = historyView.findViewById(R.id.cardLayout);
			historyViewHolder.dateMonth = historyView.findViewById(R.id.dateMonth);
			historyViewHolder.dateDay = historyView.findViewById(R.id.dateDay);
			historyViewHolder.titleView = historyView.findViewById(R.id.titleView);
	    	historyViewHolder.timeView = historyView.findViewById(R.id.time);

	    	historyViewHolder.liveBadge = historyView.findViewById(R.id.liveBadge);
			historyViewHolder.upcomingIcon = historyView.findViewById(R.id.upcomingIcon);
			historyViewHolder.dividerView = historyView.findViewById(R.id.dividerView);
			// These two views are styled here but not kept in the holder, so binding never touches
			// them.
			LinearLayout bottomLayout = historyView.findViewById(R.id.bottomLayout);
			TextView dateDay = historyView.findViewById(R.id.dateDayTxt);

			// Fonts and colors are applied only when a holder is created; rebinding a recycled
			// holder does not apply them again.
			historyViewHolder.dateMonth.setTypeface(FlyyHelper.regularTypeface);
			historyViewHolder.dateDay.setTypeface(FlyyHelper.regularTypeface);
			historyViewHolder.titleView.setTypeface(FlyyHelper.regularTypeface);
			historyViewHolder.timeView.setTypeface(FlyyHelper.boldTypeface);
			dateDay.setTypeface(FlyyHelper.boldTypeface);
			FlyyHelper.applyTextColor(dateDay, "_flyy_sp_current_dark_theme_labels_text_color");


			FlyyHelper.applyDefaultTheme(historyViewHolder.dateMonth);

			FlyyHelper.applyColor(historyViewHolder.cardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
			FlyyHelper.applyColor(bottomLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
			FlyyHelper.applyColor(historyViewHolder.dividerView,"_flyy_sp_current_dark_theme_labels_text_color");
			FlyyHelper.applyTextColor(historyViewHolder.dateMonth, "_flyy_sp_current_dark_theme_heading_text_color");
			FlyyHelper.applyTextColor(historyViewHolder.titleView, "_flyy_sp_current_dark_theme_labels_text_color");
			FlyyHelper.applyTextColor(historyViewHolder.timeView, "_flyy_sp_current_dark_theme_labels_text_color");
			FlyyHelper.applyColor(historyViewHolder.upcomingIcon, "_flyy_sp_current_dark_theme_labels_text_color");
	    	
	    	return historyViewHolder;
	    	
	       }

	    
}
