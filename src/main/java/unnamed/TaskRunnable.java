package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import view.MyRecyclerView;

/**
 * A single Runnable that dispatches on kind. first and second are cast to the types each kind
 * expects, so a wrong pairing fails only when run() executes.
 */
public final class TaskRunnable implements Runnable{
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second){
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run(){
        switch (this.kind){
            case 0:{
                MenuController menuController = (MenuController)first;
                ResultConsumer resultConsumer = (ResultConsumer)second;
                // A null current value skips the consumer entirely.
                StateValue currentValue = (StateValue)((StateHolder)menuController.secondaryState).getValue();
                if(currentValue != null){
                    resultConsumer.accept(currentValue.value);
                }

            }break;
            case 1:{
                Map.Entry entry = (Map.Entry)first;
                StateValue stateValue = (StateValue)second;
                ValueListener valueListener = (ValueListener)entry.getKey();
                valueListener.onValue(stateValue.value);
            }break;
            case 2:{
                AdapterBinding adapterBinding = (AdapterBinding)first;
                String string = (String)second;
                BaseAdapter2 baseAdapter = adapterBinding.adapter;
                baseAdapter.addItem(string);
                ((MyRecyclerView)adapterBinding.views.recycler).p0(baseAdapter.items.size() - 1);
            }

            break;
            case 3:{
                LiveData2 liveData2 = (LiveData2)first;
                LiveSource liveSource = (LiveSource)second;
                // Registers liveSource once per LiveData2. A node that already exists keeps its
                // wrapper. A source already registered with another observer is reported, not
                // replaced.
                RowBinder rowBinder = new RowBinder(1, liveData2);
                ObserverAction observerAction = new ObserverAction(3, rowBinder);
                if(liveSource != null){
                    ObserverWrapper wrapper = new ObserverWrapper(liveSource, observerAction);
                    IterableMap iterableMap = liveData2.sources;
                    Node2 existing = iterableMap.find(liveSource);
                    ObserverWrapper observerWrapper;
                    Object previous;
                    if(existing != null){
                        previous = existing.value;
                    }else{
                        // append a new node at the end of the linked map
                        Node2 node2 = new Node2(liveSource, wrapper);
                        // When the map is empty (end is null), the new node becomes both start and
                        // end. Otherwise it is linked after the old tail.
                        iterableMap.count++;
                        Node2 last = iterableMap.end;
                        if(last == null){
                            iterableMap.start = node2;
                            iterableMap.end = node2;
                        }else{
                            last.next = node2;
                            node2.previous = last;
                            iterableMap.end = node2;
                        }
                        previous = null;
                    }
                    observerWrapper = (ObserverWrapper)previous;
                    if(observerWrapper == null || observerWrapper.observer == observerAction){
                        // A new source is observed right away only while liveData2 has active
                        // observers.
                        if(observerWrapper == null && liveData2.activeCount > 0){
                            liveSource.addObserver(wrapper);
                        }
                    }else{
                        Logger2.reportIllegalArgument("This source was already added with the different observer");
                    }
                }else{
                    Logger2.reportNull("source cannot be null");
                }
            }

            break;
            case 4:{
                ImageEvent imageEvent = (ImageEvent)first;
                ((ImageAvailableListener)second).onImage(imageEvent);
            }break;
            case 5:{
                TabManager2 tabManager2 = (TabManager2)first;
                WebContent webContent = (WebContent)second;
                // Matching tabs are collected first and removed afterwards, so the tab collection
                // is not modified while it is being iterated.
                ArrayList arrayList = new ArrayList();
                Iterator it = tabManager2.getTabs().iterator();
                while(it.hasNext()){
                    Object next = it.next();
                    if(!StringUtils.areEqual((WebContent)next, webContent)){
                        arrayList.add(next);
                    }
                }

                // release every tab except the given one
                int size = arrayList.size();
                for(int i = 0; i < size; i++){
                    Object item = arrayList.get(i);

                    WebContent other = (WebContent)item;
                    tabManager2.getTabs().removeTab(other);
                    other.release();
                }
            }
            break;
            case 6:{
                ((ResultCallback3)(this.first)).onResult((SurfaceRequest)(this.second));
            }break;
            case 7:{
                TaggedWrapper2 taggedWrapper2 = (TaggedWrapper2)first;
                SurfaceRequest surfaceRequest = (SurfaceRequest)second;
                ((PreviewView)taggedWrapper2.target).e0.c(surfaceRequest);
            }break;
            case 8:{
                WebView webView = (WebView)first;
                String string2 = (String) second;
                TabManager tabManager = TabManager.instance;
                TabManager2 tabManager2 = (TabManager2) tabManager.currentTab;
                String sourceUrl = StringFormat.concat("bview-source://", webView.getUrl());
                TabManager2.openTab(tabManager2, sourceUrl, null, string2, null, null, false, 2042);
            }break;
            case 9:{
                TypefaceCallback typefaceCallback = (TypefaceCallback)first;
                typefaceCallback.applyTypeface((Typeface)second);
            }break;
            case 10:{
                ValueSource source = (ValueSource) first;
                AtomicReference accept = (AtomicReference)second;
                ((ValueConsumer)accept.get()).accept(new SurfaceOutputEvent(source));
            }break;
            case 11:{
                TextureViewImplementation textureViewImplementation= (TextureViewImplementation)first;
                SurfaceRequest surfaceRequest2= (SurfaceRequest)second;
                SurfaceRequest surfaceRequest3 = textureViewImplementation.surfaceRequest;
                // Clears the fields only when the finished request is still the current one. A
                // newer request stays in place.
                if(surfaceRequest3 != null && surfaceRequest3 == surfaceRequest2){
                    textureViewImplementation.surfaceRequest = null;
                    textureViewImplementation.surfaceFuture = null;
                }

                // The callback is completed once and then nulled, so a later run does not complete
                // it again.
                if(textureViewImplementation.resultCallback != null){
                    textureViewImplementation.resultCallback.complete();
                    textureViewImplementation.resultCallback = null;
                }
            }break;
            case 12:{
                TaskRunner3 taskRunner3= (TaskRunner3)first;
                CountDownLatch countdown = (CountDownLatch)(this.second);
                // The finally block counts the latch down even if run() throws, so a waiting
                // thread is not blocked forever.
                try{
                    taskRunner3.run();
                } finally {
                    countdown.countDown();
                }

            }break;
            case 13:{
                Runnable runnable = (Runnable)first;
                Releasable releasable = (Releasable)second;

                // release() runs whether or not the runnable throws.
                try {
                    runnable.run();
                } finally {
                    releasable.release();
                }
            }break;
                case 14: {
                    ((Function1)this.first).invoke((String)this.second);
                } break;

                case 15: {
                    BrowserPage browserPage = (BrowserPage)this.first;
                    ArrayList list = (ArrayList)this.second;

                    // The panel is built and attached only on the first call for a page. Later
                    // calls reuse pendingLoader and only show it and submit the new list.
                    if (browserPage.pendingLoader == null) {
                        Context context = browserPage.getHostContext();
                        PageCallback callback = new PageCallback(browserPage, 15);

                        BrowserActivity activity = (BrowserActivity) context;

                        ColorFilterProvider provider = new ColorFilterProvider();
                        provider.callback = callback;

                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View rootView = inflater.inflate(com.obtezo.bbrowser.R.layout.fill_pass, null, false);

                        // BindingPanel: rec (RecyclerView) + t2 (TextView) + root LinearLayoutCompat
                        RecyclerView rec = (RecyclerView) ViewLookup.findChild(rootView, com.obtezo.bbrowser.R.id.rec);
                        if (rec == null) {
                            Logger2.reportNull("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.obtezo.bbrowser.R.id.rec)));
                            // Throwing null raises a NullPointerException after the missing view
                            // has been reported.
                            throw null;
                        }
                        TextView t2 = (TextView) ViewLookup.findChild(rootView, com.obtezo.bbrowser.R.id.t2);
                        if (t2 == null) {
                            Logger2.reportNull("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.obtezo.bbrowser.R.id.t2)));
                            throw null;
                        }
                        // The root of the inflated layout must be a LinearLayoutCompat.
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
                        BindingPanel bindingPanel = new BindingPanel(linearLayoutCompat, rec, t2);
                        provider.panel = bindingPanel;

                        LazyInitializer initializer = new LazyInitializer(1, provider);
                        LazyMode syncMode = LazyMode.SYNCHRONIZED;
                        provider.lazyData = BaseRecord.lazy(syncMode, initializer);

                        MenuData menuData = new MenuData(provider, activity, 0);
                        provider.adapter = menuData;

                        linearLayoutCompat.setOnClickListener(new MenuClickListener(0));
                        linearLayoutCompat.setOnTouchListener(new NoopTouchListener());

                        rec.j(new NoopScrollListener());
                        rec.setLayoutManager(new LinearLayoutManager(0));
                        rec.setAdapter(menuData);

                        t2.setOnClickListener(new ClickHandler(5, provider, activity));

                        MultiTaskRunnable multi = new MultiTaskRunnable(15, provider, activity);
                        Lazy lazy = new Lazy(multi);
                        provider.pendingAction = lazy;

                        browserPage.pendingLoader = provider;

                        ViewGroup rootLayout = browserPage.getViews().container;
                        LinearLayoutCompat content = (LinearLayoutCompat) ((BindingPanel) browserPage.pendingLoader.panel).root;
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is
                        // Gravity.BOTTOM. The panel spans the width at the bottom of the
                        // container.
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
                        lp.gravity = 80;
                        rootLayout.addView(content, lp);
                    }

                    ColorFilterProvider provider = browserPage.pendingLoader;
                    if (provider != null) {
                        final LinearLayoutCompat overlay = (LinearLayoutCompat) ((BindingPanel) provider.panel).root;
                        // Visibility 0 is VISIBLE. The panel fades from 0 to 0.8 alpha over 300 ms
                        // on every call.
                        overlay.setAlpha(0.0f);
                        overlay.setVisibility(0);
                        overlay.animate().alpha(0.8f).setDuration(300L).start();
                    }

                    ColorFilterProvider provider2 = browserPage.pendingLoader;
                    if (provider2 != null) {
                        ((MenuData) provider2.adapter).submitItems(list);
                    }
                } break;

                // Stops analysis before clearing the running flag, then closes the writer only if
                // one was created.
                default:{
                ImageAnalysis imageAnalysis = ( ImageAnalysis)first;

                ImageWriterHolder imageWriterHolder = (ImageWriterHolder)second;
                imageAnalysis.stop();
                ((AtomicBoolean)imageWriterHolder.running).set(false);
                ImageWriter imageWriter = (ImageWriter)(imageWriterHolder.writer);
                if(imageWriter != null){
                    imageWriter.close();
                }

            }

        }

    }

}
