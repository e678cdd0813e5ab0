/*
 * Ties a presenter's Rx subscriptions to the view's lifetime: subscriptions go through
 * addDisposable, and detachView drops the view and disposes them all.
 */
package presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the presenter's subscriptions; detaching the view disposes them all.
 */
public abstract class BasePresenter<V> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a later
        // attachView are kept rather than disposed on adding.
        disposables.clear();
    }

    /**
     * Null before attachView and after detachView.
     */
    protected V getView() {
        return view;
    }

    protected Disposable addDisposable(Disposable disposable) {
        disposables.add(disposable);
        return disposable;
    }
}
