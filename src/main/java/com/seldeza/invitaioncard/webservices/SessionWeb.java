/*
 * Builds a local cache of card images as soon as it is constructed. callService reads cards from
 * the local database and asks for quotes if none are stored. When no cards are stored, it listens
 * on the Cards node, saves each child to the DAO and rebuilds alList. saveDataToStorage and
 * storeImageIntoStorage then call each other once per item, with position as the shared cursor, so
 * items are handled strictly in order. For each finished item the listener gets its zero-based
 * index, and then "Done" once position reaches the list size.
 */
package com.seldeza.invitaioncard.webservices;

import android.util.Log;

import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTODao;
import com.seldeza.invitaioncard.app.weddingcard.viewmodel.BgImageViewModel;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.FIleDownload;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.google.firebase.database.DataSnapshot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SessionWeb {


    List<BbImageDTO> alList;
    /**
     * Guards callService so that it starts its work at most once per instance.
     */
    boolean isCalled = false;
    AppInterface classListener;
    private DaoSession daoSession;
    private BbImageDTODao bbImageDTODao;
    /**
     * Index of the next item in alList. It is reset to 0 before each pass and advanced after each
     * item, whether or not a file was found or downloaded for it.
     */
    int position = 0;
    FirebaseCalls firebaseCalls;
    public static final String FAIL = "FAIL";
    public static final String DONE = "DONE";
    /**
     * Used by storeImageIntoStorage to write a found or downloaded local path back for an item.
     */
    BgImageViewModel bgImageViewModel;
    int progressValue = 0;
    /**
     * Runs the passes that a database answer starts, off the main thread.
     */
    static final Executor CACHING = Executors.newSingleThreadExecutor();

    public SessionWeb(AppInterface classListener1) {
        classListener = classListener1;
        isCalled = false;
        alList = new ArrayList<>();
        daoSession = MyApplication.getDaoSession();
        bbImageDTODao = daoSession.getBbImageDTODao();
        firebaseCalls = FirebaseCalls.getInstance();
        position = 0;
        bgImageViewModel = new BgImageViewModel();
        // The work starts from the constructor, so creating a SessionWeb is enough to begin
        // caching.
        callService();
    }

    private void callService() {
        try {
            if (!isCalled) {
                Log.w("onProgress", "Start......");
                isCalled = true;
                final BgImageViewModel bgImageViewModel = new BgImageViewModel();
                alList = bgImageViewModel.getFromDB();

                // Quotes are checked before the card check, so they are requested in both
                // branches.
                if (bgImageViewModel.getQuotesFromDB() == null || bgImageViewModel.getQuotesFromDB().size() == 0) {
                    bgImageViewModel.getQuotes(null);
                }

                if (alList != null && alList.size() != 0) {
                    position = 0;
                    // Cached cards need no network read. This pass runs on the calling thread, and
                    // each download inside it is awaited.
                    saveDataToStorage(new AppInterface() {
                        @Override
                        public void onResponse(Object object) {
                            classListener.onResponse("Done");
                        }
                    });
                } else {

                    // This listener stays registered until the next accessData call replaces it,
                    // so each later change to Cards clears and rebuilds the list and starts another
                    // pass. The null context means no dialog.
                    firebaseCalls.accessData(null, "Cards", new ResponseHandler() {
                        @Override
                        public void onSuccess(Object object) {
                            // The answer comes on the main thread and the pass awaits each
                            // download, so it runs on the caching thread, one answer at a time.
                            CACHING.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Each answer replaces the whole list, so items from an
                                        // earlier answer are dropped before the new pass.
                                        alList.clear();
                                        DataSnapshot dataSnapshot = (DataSnapshot) object;
                                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                            BbImageDTO tempBbImageDTO = snapshot.getValue(BbImageDTO.class);
                                            Log.w("ID", tempBbImageDTO.getId());
                                            Log.w("filePath", tempBbImageDTO.getImgURL());
                                            alList.add(tempBbImageDTO);
                                            try {
                                                // A failed insert is printed and skipped. The item
                                                // stays in alList and is still processed in the
                                                // pass.
                                                bbImageDTODao.insertOrReplaceInTx(tempBbImageDTO);
                                            } catch (Exception r) {
                                                r.printStackTrace();
                                            }
                                        }

                                        // A new answer restarts the cursor, so the pass covers the
                                        // whole new list from index 0.
                                        position = 0;
                                        saveDataToStorage(new AppInterface() {
                                            @Override
                                            public void onResponse(Object object) {
                                                classListener.onResponse("Done");
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            // Failures reported by accessData reach the listener as the string
                            // "Fail".
                            classListener.onResponse("Fail");
                        }
                    });
                }
            }
        } catch (Exception r) {
            r.printStackTrace();
            classListener.onResponse("Fail");
        }
    }

    AppInterface appInterfaceDownloading;

    private void saveDataToStorage(AppInterface appInterface) {
        try {
            Log.w("TotalData", "" + alList.size());
            // Kept in a field so that storeImageIntoStorage can hand the same completion callback
            // to the next step.
            appInterfaceDownloading = appInterface;
            if (alList != null && alList.size() != 0) {
                // This is the end case. With 3 items, position reaches 3 after the third item, and
                // completion is reported instead of another download.
                if (alList.size() == position) {
                    Log.w("onProgress :: ", "All Data Done");
                    if (appInterfaceDownloading != null) {
                        appInterfaceDownloading.onResponse("Success");
                    }
                } else {
                    Log.w("onProgress :: ", String.valueOf(position));
                    storeImageIntoStorage(alList.get(position));
                }

            }
        } catch (Exception r) {
            r.printStackTrace();
            storeImageIntoStorage(alList.get(alList.size() - 1));
        }
    }


    private void storeImageIntoStorage(BbImageDTO bbImageDTO) {

        // An item counts as done when its stored local path names a file that exists. Nothing is
        // written back in that case.
        if (bbImageDTO.getLocalPath() != null && !bbImageDTO.getLocalPath().isEmpty() && new File(bbImageDTO.getLocalPath()).exists()) {
            Log.w("onProgress", "Already Saved");
            Log.w("localID", bbImageDTO.getId());
        } else {

            try {
                // Before downloading, a file at this fixed path named by the id is reused. For
                // example, id "7" gives a name ending in "7.png".
                String path = "/storage/emulated/0/Brilliant Wedding/.catch/wedding/" + bbImageDTO.getId() + ".png";
                if (new File(path).exists()) {
                    Log.w("onProgress", "New  Found ");
                    Log.w("localID", bbImageDTO.getId());
                    bbImageDTO.setLocalPath(path);
                    bgImageViewModel.updateFile(bbImageDTO, 0);
                } else {
                    FIleDownload fileDownload = new FIleDownload(bbImageDTO);
                    // get() blocks until the download task finishes. A null result leaves the
                    // local path unset, and the pass still moves on.
                    String filePath1 = fileDownload.execute().get();
                    if (filePath1 != null) {
                        Log.w("onProgress", "New Download Saved ");
                        Log.w("localID", bbImageDTO.getId());
                        bbImageDTO.setLocalPath(filePath1);
                        bgImageViewModel.updateFile(bbImageDTO, 0);
                    }
                }
            } catch (ExecutionException e) {
                // A failed or interrupted download is printed, and the item is passed over the
                // same way.
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Integer percentage of the items done; index 1 of 4 items gives 200 / 4 = 50.
        progressValue = (position + 1) * 100 / alList.size();
        // The listener gets the zero-based index as an Integer before it advances, so 4 items give
        // 0, 1, 2, 3 and then "Done".
        classListener.onResponse(position);
        position++;
        // Each item adds one more nested call, since the next step runs inside this one until the
        // end case returns.
        saveDataToStorage(appInterfaceDownloading);
    }


}
