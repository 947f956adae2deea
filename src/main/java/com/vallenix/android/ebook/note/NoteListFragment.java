/*
 * Shows either the notes or the bookmarks of the open book, chosen by a flag set in newInstance.
 * onActivityCreated builds the list, observes the host's notes LiveData, and calls fetchNotes only
 * when no list is cached yet. Each emitted list is filtered by note type and handed to
 * NoteAdapter, or the empty message is shown instead. The adapter picks a row layout from the note
 * type, and a tap sends the note to the host's jumpToNote. Back press, the close button and a row
 * tap all end in popBack. The hosting activity must implement EpubNoteHost, because every host
 * call casts getActivity() to it.
 */
package com.vallenix.android.ebook.note;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ebook.R;
import com.vallenix.android.epub.Note;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.CollectionUtils;
import unnamed.EpubNoteHost;
import unnamed.EpubReaderService;
import unnamed.FragmentUtils;
import unnamed.ViewHelper2;

public class NoteListFragment
  extends FbFragment
{
  /**
   * Read from the arguments in onActivityCreated; it decides the filter, the title, the empty
   * message, the row label and the row icon.
   */
  public boolean isBookmark;
  
  /**
   * Tapping a row passes the note to the host's jumpToNote and then closes the list.
   */
  private void onNoteSelected(Note note)
  {
    ((EpubNoteHost)getActivity()).jumpToNote(note);
    popBack();
  }
  
  /**
   * Bookmark mode keeps only type 3 entries, and note mode keeps everything else. For example,
   * types [1, 3, 2] give [3] for bookmarks and [1, 2] for notes.
   */
  private void onNotesLoaded(NoteAdapter adapter, List<Note> notes)
  {
    List<Note> filteredNotes = new ArrayList();
    Iterator<Note> iterator = notes.iterator();
    while (true)
    {
      if (!iterator.hasNext()) {
        break;
      }
      Note note = iterator.next();
      if (isBookmark) {
        if (note.type == 3) {
          filteredNotes.add(note);
        }
      } else if (note.type != 3) {
        filteredNotes.add(note);
      }
    }
    // The empty message is decided after filtering, so a book with only bookmarks still shows it
    // in note mode.
    if (CollectionUtils.isEmpty(filteredNotes))
    {
      showEmptyView();
    }
    else
    {
      // This hides the container left visible by an earlier empty or failed load.
      getView().findViewById(R.id.load_fail_container).setVisibility(View.GONE);
      ((TextView)getView().findViewById(R.id.note_count)).setText(String.format("共%s条", new Object[] { Integer.valueOf(filteredNotes.size()) }));
      // The adapter takes this new list as its own, and the full refresh redraws every row.
      adapter.setNotes(filteredNotes);
      adapter.notifyDataSetChanged();
    }
  }
  
  /**
   * The flag goes into the arguments so that it is still available when the fragment is recreated.
   */
  public static NoteListFragment newInstance(boolean isBookmark)
  {
    Bundle args = new Bundle();
    args.putBoolean("is_bookmark", isBookmark);
    NoteListFragment fragment = new NoteListFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  public final void popBack()
  {
    // The removal goes through the parent fragment, then the host's current selection is cleared.
    FragmentUtils.removeFragment(getParentFragment(), 0);
    ((EpubNoteHost)getActivity()).clearSelection();
  }
  
  public final void showEmptyView()
  {
    // Reuses the load-fail container as the empty view (0 is View.VISIBLE), with a message that
    // depends on the mode.
    new ViewHelper2(getView()).setVisibility(R.id.load_fail_container, 0).setText(R.id.fail_view, isBookmark ? "你还没有添加过书签哦" : "你还没有做过笔记哦");
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    
    // Assumes the fragment was built with newInstance; without arguments this call fails.
    isBookmark = getArguments().getBoolean("is_bookmark");
    
    NoteListFragment that = this;
    
    // Back presses are always consumed: the handler pops the list and returns true.
    setBackPressHandler(() -> that.onBackPressed());
    
    // Taps on the panel background are only recorded, so they do not reach views behind the list.
    getView().setOnClickListener((View v) -> NoteListFragment.onRootClick(v));
    getView().findViewById(R.id.note_close).setOnClickListener((View v) -> that.onCloseClick(v));
    
    ((TextView)getView().findViewById(R.id.note_tip)).setText(isBookmark ? "书签" : "笔记");
    final RecyclerView recyclerView = (RecyclerView)getView().findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Orientation 1 is the vertical constant, which draws a divider between rows.
    final androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1);
    divider.setDrawable(getResources().getDrawable(R.drawable.ebook_list_divider));
    recyclerView.addItemDecoration(divider);
    
    NoteAdapter adapter = new NoteAdapter((Note note) -> that.onNoteSelected(note));
    recyclerView.setAdapter(adapter);
    
    EpubReaderService annotations = ((EpubNoteHost)getActivity()).getAnnotations();
    
    // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A list
    // that is already cached is delivered at once and fills the view.
    annotations.observeNotes().observe(getViewLifecycleOwner(), (List<Note> notes) -> that.onNotesLoaded(adapter, notes));
    
    // The list only fills in through the observer above. A fetch error shows the load-fail
    // container.
    if (annotations.observeNotes().getValue() == null)
    {
      annotations.fetchNotes().subscribe((BaseRsp rsp) -> { onRspLoaded(rsp); }, (Throwable e) -> that.onLoadError(e));
    }
  }
  
  private boolean onBackPressed()
  {
    popBack();
    return true;
  }
  
  @SensorsDataInstrumented
  public static void onRootClick(View view) // for block click
  {
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  @SensorsDataInstrumented
  private void onCloseClick(View view)
  {
    popBack();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
  
  public static void onRspLoaded(BaseRsp rsp)
    throws Exception
  {
  }
  
  private void onLoadError(Throwable throwable)
    throws Exception
  {
    showLoadFail();
  }
  
  public final void showLoadFail()
  {
    // The container is shown without setting fail_view, so it keeps whatever text is already
    // there.
    getView().findViewById(R.id.load_fail_container).setVisibility(View.VISIBLE);
  }
  
  @Override
  public View createContentView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState)
  {
    return layoutInflater.inflate(R.layout.ebook_note_list_fragment, root, false);
  }
  
  public class NoteAdapter
    extends RecyclerView.Adapter
  {
    public Consumer<Note> listener;
    public List<Note> notes;
    
    public NoteAdapter(Consumer<Note> listener)
    {
      notes = new ArrayList();
      this.listener = listener;
    }
    
    @Override
    public int getItemViewType(int position)
    {
      // Using the note's type as the view type keeps onCreateViewHolder and onBindViewHolder
      // switching on the same value.
      return notes.get(position).type;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
      Note note = notes.get(position);
      
      int type = getItemViewType(position);
      // Types 1 and 3 use the note row and type 2 uses the underline row. Any other type is left
      // unbound.
      if (type != 1)
      {
        if (type == 2) {
          ((NoteListFragment.UnderlineViewHolder)holder).bind(note);
          return;
        }
        if (type == 3) {
          ((NoteListFragment.NoteViewHolder)holder).bind(note);
        }
      }
      else
      {
        ((NoteListFragment.NoteViewHolder)holder).bind(note);
      }
    }
    
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup recyclerView, int viewType)
    {
      RecyclerView.ViewHolder holder;
      if (1 != viewType)
      {
        if (3 != viewType) {
          if (2 == viewType) {
            holder = new NoteListFragment.UnderlineViewHolder(recyclerView, listener);
          } else {
            // Unknown types get an empty placeholder view, so the adapter still returns a holder;
            // onBindViewHolder binds nothing to it.
            holder = new RecyclerView.ViewHolder(new View(recyclerView.getContext()))
            {
              
            };
          }
        } else {
          holder = new NoteListFragment.NoteViewHolder(recyclerView, listener);
        }
      }
      else {
        holder = new NoteListFragment.NoteViewHolder(recyclerView, listener);
      }
      return holder;
    }
    
    @Override
    public int getItemCount()
    {
      return notes.size();
    }
    
    public void setNotes(List<Note> notes)
    {
      // A null list is ignored and the rows already shown stay.
      if (notes != null) {
        this.notes = notes;
      }
    }
  }
  
  /**
   * An inner class, so bind can read the fragment's isBookmark flag for the label and the icon.
   */
  public class NoteViewHolder
    extends RecyclerView.ViewHolder
  {
    public Consumer<Note> callback;
    
    public NoteViewHolder(ViewGroup parent, Consumer<Note> callback)
    {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ebook_note_item_note, parent, false));
      
      this.callback = callback;
    }
    
    @SensorsDataInstrumented
    private void onItemClick(Note note, View view)
    {
      if (callback != null) {
        callback.accept(note);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    public void bind(Note note)
    {
      NoteListFragment.NoteViewHolder that = this;
      // The click listener is set again on every bind, so a recycled row reports the note it
      // currently shows.
      itemView.setOnClickListener(v -> that.onItemClick(note, v));
      
      // Progress is the book fraction times 100, rounded down: 0.4567 gives 45.67, then 45, shown
      // with a literal percent sign from %%. The reference group is hidden when referenceContent
      // is empty.
      new ViewHelper2(itemView)
              .setText(R.id.note_progress, String.format("%s：%s%%", new Object [] { isBookmark ? "书签位置" : "笔记位置", Integer.valueOf((int)Math.floor(note.progressInBook * 100.0F)) }))
              .setText(R.id.note_content, note.note)
              .setText(R.id.note_reference, note.referenceContent)
              .setImageResource(R.id.note_type, isBookmark ? R.drawable.ebook_bookmark : R.drawable.ebook_note_list_note)
              .setVisibility(R.id.note_reference_group, TextUtils.isEmpty(note.referenceContent) ? View.GONE : View.VISIBLE);
    }
  }
  
  /**
   * Static, because an underline row does not depend on the mode; it shows the underlined
   * reference text, not note.note.
   */
  public static class UnderlineViewHolder
    extends RecyclerView.ViewHolder
  {
    public Consumer<Note> callback;
    
    public UnderlineViewHolder(ViewGroup parent, Consumer<Note> callback)
    {
      super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ebook_note_item_underline, parent, false));
      
      this.callback = callback;
    }
    
    @SensorsDataInstrumented
    private void onItemClick(Note note, View view)
    {
      if (callback != null) {
        callback.accept(note);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    public void bind(Note note)
    {
      UnderlineViewHolder that = this;
      itemView.setOnClickListener(v -> that.onItemClick(note, v));
      
      // Same rounded-down percentage as the note row; for example, 0.999 shows 99, not 100.
      new ViewHelper2(itemView).setText(R.id.underline_progress, String.format("划线位置：%s%%", new Object[] { Integer.valueOf((int)Math.floor(note.progressInBook * 100.0F)) })).setText(R.id.underline_content, note.referenceContent);
    }
  }
}
