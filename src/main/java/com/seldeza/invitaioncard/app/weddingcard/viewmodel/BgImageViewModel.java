/*
 * Loads card backgrounds and quotes for the editor, reading the local greenDAO tables first and
 * going to Firebase only when a table comes back empty. Rows fetched from Firebase are saved
 * locally, so the next call is served from the database. Results reach the screen through
 * LiveData: mList for backgrounds, mListQuotes for quotes, and mInsert for the outcome of a batch
 * of uploads. Each fetch method publishes either straight away from the database or later from its
 * network callback.
 */
package com.seldeza.invitaioncard.app.weddingcard.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTODao;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModel;
import com.seldeza.invitaioncard.app.weddingcard.model.QuotesModelDao;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.webservices.FirebaseCalls;
import com.seldeza.invitaioncard.webservices.ResponseHandler;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public class BgImageViewModel extends ViewModel {

    /**
     * Backing LiveData for the getters at the end of the class; only this class calls setValue,
     * and observers get the read-only LiveData views.
     */
    private MutableLiveData<List<BbImageDTO>> mList;
    private MutableLiveData<List<QuotesModel>> mListQuotes;
    private MutableLiveData<Boolean> mInsert;

    private DaoSession daoSession;
    private BbImageDTODao bbImageDTODao;
    private QuotesModelDao quotesModelDao;
    /**
     * Built once with no conditions, so every list() call on these queries returns all rows of the
     * table.
     */
    private Query<BbImageDTO> bbImageDTOQuery;
    private Query<QuotesModel> quotesModelQuery;

    /**
     * Working lists; each fetch replaces them with the database result before any network fill.
     */
    List<BbImageDTO> alList;
    List<QuotesModel> alListQuotes;

    FirebaseCalls firebaseCalls;
    int itemCount;

    public BgImageViewModel() {
        // Everything sits in one try: if the DAO setup throws, the LiveData fields and lists
        // already exist but the DAO and query fields stay null.
        try {
            mInsert = new MutableLiveData<>();
            mList = new MutableLiveData<>();
            mListQuotes = new MutableLiveData<>();
            alListQuotes = new ArrayList<>();
            alList = new ArrayList<>();
            daoSession = MyApplication.getDaoSession();
            bbImageDTODao = daoSession.getBbImageDTODao();
            quotesModelDao=daoSession.getQuotesModelDao();
            bbImageDTOQuery = bbImageDTODao.queryBuilder()
                    .build();
            quotesModelQuery = quotesModelDao.queryBuilder()
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getQuotes(Context context){
        firebaseCalls = FirebaseCalls.getInstance();
        // The cleared list is dropped on the next line, which swaps in the list the query returns;
        // the Firebase callback then appends to that list.
        alListQuotes.clear();
        alListQuotes=getQuotesFromDB();
        if(alListQuotes==null || alListQuotes.size()==0){
            // Only an empty table reaches Firebase; with two saved quotes, that pair is published
            // at once and no request is made.
            firebaseCalls.getQuotesFCM(context, new AppInterface() {
                @Override
                public void onResponse(Object object) {
                    try {
                        DataSnapshot dataSnapshot = (DataSnapshot) object;
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            QuotesModel modelData = dataSnapshot1.getValue(QuotesModel.class);
                            alListQuotes.add(modelData);
                            try {
                                // Each quote is saved as it is parsed; if insertOrReplaceInTx
                                // throws, a plain insert is tried, and a failure there ends the
                                // loop through the outer catch.
                                quotesModelDao.insertOrReplaceInTx(modelData);
                                Log.d("Quotes :: ",modelData.getQ());
                            } catch (Exception e) {
                                quotesModelDao.insert(modelData);
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Published after the loop even if parsing stopped early, so observers get
                        // whatever was collected.
                        mListQuotes.setValue(alListQuotes);
                    }
            });
        }else{
            mListQuotes.setValue(alListQuotes);
        }

    }

    /**
     * The alList parameter hides the field of the same name, so only the given list is uploaded.
     * Example: with three items whose last callback is a success, mInsert becomes true even if an
     * earlier one failed.
     */
    public void uploadImagesToServer(Context context, List<BbImageDTO> alList) {
        firebaseCalls = FirebaseCalls.getInstance();
        List<BbImageDTO> alUploadedImage = new ArrayList<>();
        // itemCount counts uploads still waiting for a callback, and both success and failure
        // decrement it. The callback that reaches zero sets mInsert: true for a success, false
        // for a failure. An empty list starts no uploads and never sets mInsert.
        itemCount = alList.size();
        for (int i = 0; i < alList.size(); i++) {
            BbImageDTO dto = alList.get(i);
            // Each item gets its own handler; setValue inside it must run on the main thread, so
            // these responses have to arrive there.
            firebaseCalls.uploadFile(context, dto, new ResponseHandler() {
                @Override
                public void onSuccess(Object responseVal) {
                    BbImageDTO obj = (BbImageDTO) responseVal;
                    itemCount--;
                    alUploadedImage.add(obj);
                    if (itemCount == 0) {
                        mInsert.setValue(true);
                    }
                }

                @Override
                public void onFail(String message) {
                    itemCount--;
                    if (itemCount == 0) {
                        mInsert.setValue(false);
                    }
                }
            });
        }
    }

    /**
     * Writes the edited row back by its key; an exception is only printed and the caller is not
     * told.
     */
    public void updateFile(BbImageDTO dto, int i) {
        try {
            bbImageDTODao.update(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the working list at once, either the saved rows or the empty list the callback later
     * refills, so callers wanting the Firebase result must observe getUpdatedData.
     */
    public List<BbImageDTO> getFCMData(Context context) {
        alList.clear();
        alList = getFromDB();

        if (alList == null || alList.size() == 0) {
            firebaseCalls = FirebaseCalls.getInstance();
            firebaseCalls.accessData(context, "Cards", new ResponseHandler() {
                @Override
                public void onSuccess(Object responseVal) {
                    try {
                        DataSnapshot dataSnapshot = (DataSnapshot) responseVal;
                        // The listener answers again on every change of "Cards", each time with
                        // all of them, so the list is refilled rather than appended to.
                        alList.clear();
                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren()) {
                            BbImageDTO modelData = dataSnapshot1.getValue(BbImageDTO.class);
                            alList.add(modelData);
                            try {
                                // A save failure is printed and the loop goes on, so one bad row
                                // still leaves the others stored and listed.
                                bbImageDTODao.insertOrReplaceInTx(modelData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mList.setValue(alList);
                }

                @Override
                public void onFail(String message) {
                    // On failure the current list, empty in this branch, is still published so
                    // observers receive a value.
                    mList.setValue(alList);
                }
            });
        } else {
            mList.setValue(alList);
        }
        return alList;
    }

    public List<BbImageDTO> getFromDB() {
        return bbImageDTOQuery.list();
    }

    public List<QuotesModel> getQuotesFromDB() {
        return quotesModelQuery.list();
    }

    public LiveData<List<BbImageDTO>> getUpdatedData() {
        return mList;
    }
    public LiveData<List<QuotesModel>> getUpdatesQuotes() {
        return mListQuotes;
    }

    public LiveData<Boolean> getInsertResponse() {
        return mInsert;
    }
}
