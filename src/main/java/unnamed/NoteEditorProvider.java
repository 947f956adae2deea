/*
 * Dagger Factory that builds a UbbMarkProcessorFactory from six providers. get() takes one value
 * from each provider in constructor order and passes them to newNoteEditor, which calls the
 * constructor. create is a static shortcut for the constructor.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.question.common.data.Note;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoteEditorProvider implements Factory<UbbMarkProcessorFactory> {
  public final Provider<String> stringProvider;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DataService> toolbarProvider;

  public final Provider<DataMap<Long, Note>> noteMapProvider;

  public final Provider<ResultLauncher> repositoryProvider;

  public final Provider<BooleanFlag> actionsProvider;

  public NoteEditorProvider(Provider<String> stringProvider,
      Provider<FragmentActivity> activityProvider, Provider<DataService> toolbarProvider,
      Provider<DataMap<Long, Note>> noteMapProvider, Provider<ResultLauncher> repositoryProvider,
      Provider<BooleanFlag> actionsProvider) {
    this.stringProvider = stringProvider;
    this.activityProvider = activityProvider;
    this.toolbarProvider = toolbarProvider;
    this.noteMapProvider = noteMapProvider;
    this.repositoryProvider = repositoryProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public UbbMarkProcessorFactory get() {
    // Every call queries all six providers and constructs a new UbbMarkProcessorFactory, so
    // whether the arguments are shared depends on the providers' own scoping.
    return newNoteEditor(stringProvider.get(), activityProvider.get(), toolbarProvider.get(), noteMapProvider.get(), repositoryProvider.get(), actionsProvider.get());
  }

  public static NoteEditorProvider create(Provider<String> stringProvider,
      Provider<FragmentActivity> activityProvider, Provider<DataService> toolbarProvider,
      Provider<DataMap<Long, Note>> noteMapProvider, Provider<ResultLauncher> repositoryProvider,
      Provider<BooleanFlag> actionsProvider) {
    return new NoteEditorProvider(stringProvider, activityProvider, toolbarProvider, noteMapProvider, repositoryProvider, actionsProvider);
  }

  /**
   * Builds the object directly from values already in hand, without going through providers.
   */
  public static UbbMarkProcessorFactory newNoteEditor(String s, FragmentActivity activity,
      DataService toolbar, DataMap<Long, Note> noteMap, ResultLauncher repository,
      BooleanFlag actions) {
    return new UbbMarkProcessorFactory(s, activity, toolbar, noteMap, repository, actions);
  }

}
