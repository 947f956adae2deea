/*
 * Combines several loaders into one. b asks every loader that accepts the model for its load data,
 * keeps each fetcher, and wraps them in a MultiFetcher. MultiFetcher starts only the fetcher at
 * currentIndex and acts as its own callback: a null result or an exception moves on to the next
 * fetcher. Once the list runs out, the collected exceptions go to the outer callback inside a
 * GlideException. The exception list is taken from the pool in d and given back in b.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A loader that wraps multiple loaders and attempts to load data using each of their fetchers
 * one at a time.
 *
 * @param <Model> The type of model that will be tried by multiple loaders.
 * @param <Data> The type of data that will be loaded by the loader.
 */
public class MultiModelLoader<Model, Data> implements dma<Model, Data> {
	public final irc<List<Throwable>> exceptionPool;
	public final List<dma<Model, Data>> loaders;

	public MultiModelLoader(@NonNull List<dma<Model, Data>> loaders,
	                 @NonNull irc<List<Throwable>> exceptionPool
	) {
		this.loaders = loaders;
		this.exceptionPool = exceptionPool;
	}

	@Override
	public boolean a(@NonNull Model model) {
		// Returns true as soon as any wrapped loader accepts the model. An empty loader list
		// returns false.
		for (dma<Model, Data> loader : loaders) {
			if (loader.a(model)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public dma.a<Data> b(
			@NonNull Model model,
			int width,
			int height,
			@NonNull owb options
	) {
		// Overwritten by each loader that produces data, so the last one wins. If loaders A and B
		// both produce data, the key is B's and the fetchers are A's then B's.
		xh8 sourceKey = null;
		int size = loaders.size();
		List<bk3<Data>> fetchers = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			dma<Model, Data> loader = loaders.get(i);
			if (loader.a(model)) {
				dma.a<Data> loadData = loader.b(model, width, height, options);
				if (loadData != null) {
					sourceKey = loadData.a;
					fetchers.add(loadData.c);
				}
			}
		}
		// Returns null when no loader produced data, so a MultiFetcher is never built with an
		// empty list.
		return !fetchers.isEmpty() && sourceKey != null
				? new dma.a<>(sourceKey, new MultiFetcher<>(fetchers, exceptionPool))
				: null;
	}

	@Override
	public String toString() {
		return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(loaders.toArray()) + '}';
	}

	public static class MultiFetcher<Data> implements bk3<Data>, bk3.a<Data> {
		public final List<bk3<Data>> fetchers;
		public final irc<List<Throwable>> exceptionsPool;

		public int currentIndex;
		public Priority priority;
		public bk3.a<? super Data> callback;
		@Nullable
		public List<Throwable> exceptions;
		public boolean isCancelled;

		public MultiFetcher(
				@NonNull List<bk3<Data>> fetchers,
				@NonNull irc<List<Throwable>> exceptionsPool
		) {
			this.exceptionsPool = exceptionsPool;
			rzc.c(fetchers);
			this.fetchers = fetchers;
			currentIndex = 0;
		}

		@Override
		public void d(
				@NonNull Priority priority,
				@NonNull bk3.a<? super Data> callback
		) {
			this.priority = priority;
			this.callback = callback;
			exceptions = exceptionsPool.b();
			// Only the current fetcher starts. startNextOrFail calls d again for each fallback.
			fetchers.get(currentIndex).d(priority, this);

			// Cancel again in case cancel() was called while the fetch was being started.
			if (isCancelled) {
				cancel();
			}
		}

		@Override
		public void b() {
			// The list goes back to the pool and the field is cleared, so a second call cannot
			// return it twice. Cleanup covers every fetcher, not only those that ran.
			if (exceptions != null) {
				exceptionsPool.a(exceptions);
			}
			exceptions = null;
			for (bk3<Data> fetcher : fetchers) {
				fetcher.b();
			}
		}

		@Override
		public void cancel() {
			// The flag is set first so that startNextOrFail stops advancing once cancelled.
			isCancelled = true;
			for (bk3<Data> fetcher : fetchers) {
				fetcher.cancel();
			}
		}

		@NonNull
		@Override
		public Class<Data> a() {
			// Relies on the list being non-empty, which the outer b guarantees.
			return fetchers.get(0).a();
		}

		@NonNull
		@Override
		public DataSource e() {
			// Reports the first fetcher's data source.
			return fetchers.get(0).e();
		}

		@Override
		public void f(@Nullable Data data) {
			if (data != null) {
				callback.f(data);
			} else {
				startNextOrFail();
			}
		}

		@Override
		public void c(@NonNull Exception e) {
			// The failure is recorded, then the next fetcher is tried.
			rzc.d(exceptions).add(e);
			startNextOrFail();
		}

		public final void startNextOrFail() {
			if (isCancelled) {
				return;
			}

			// With three fetchers, a failure at index 0 moves to 1, then 2. When 2 also fails, the
			// callback receives every exception collected.
			if (currentIndex < fetchers.size() - 1) {
				currentIndex++;
				d(priority, callback);
			} else {
				rzc.d(exceptions);
				// The list is copied so the exception stays valid after b returns the original
				// list to the pool.
				callback.c(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
			}
		}
	}
}
