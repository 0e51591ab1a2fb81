/*
 * Keeps gift records in a greenDAO table reached through the application's DaoSession, and reports
 * results to the UI through three LiveData streams. mInsert carries a BaseDTO status for update,
 * insert and delete; mData carries the rows for one table name; mTableName carries the distinct
 * table names. Every DAO call runs synchronously on the calling thread, and each result is posted
 * with setValue, so callers must invoke these methods from the main thread. Views subscribe
 * through the onResponse and getResponseTables getters before calling the action methods.
 */
package com.seldeza.invitaioncard.app.giftregister.viewmodel;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seldeza.invitaioncard.app.BaseDTO;
import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModel;
import com.seldeza.invitaioncard.app.giftregister.model.GiftDataModelDao;
import com.seldeza.invitaioncard.utils.MyApplication;
import com.seldeza.invitaioncard.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GiftRegisterViewModel extends ViewModel
{
    ProgressDialogUtils progressDialogUtils;
    /**
     * Operation keys go into each mInsert status so that a single observer can tell which action
     * finished.
     */
    public static final String updateKey = "UPDATE";
    public static final String insertKey = "INSERT";
    public static final String deleteKey = "DELETE";
    Handler handler = null;
    private DaoSession daoSession;
    GiftDataModelDao giftDataModelDao;
    private Query<GiftDataModel> giftDataModelQuery;
    private List<GiftDataModel> alGiftRegister;
    /**
     * Holds the row id returned by the most recent insertData call.
     */
    long rowId = 0;

    public GiftRegisterViewModel()
    {
        handler = new Handler();
        daoSession = MyApplication.getDaoSession();
        giftDataModelDao = daoSession.getGiftDataModelDao();
        giftDataModelQuery = giftDataModelDao.queryBuilder().build();
    }

    /**
     * mInsert is shared by update, insert and delete; its BaseDTO starts with 0 for success and 1
     * for failure.
     */
    MutableLiveData<BaseDTO> mInsert = new MutableLiveData<>();
    MutableLiveData<List<GiftDataModel>> mData = new MutableLiveData<>();
    MutableLiveData<List<String>> mTableName = new MutableLiveData<>();

    public void updateData(GiftDataModel giftDataModel, int aPosition)
    {
        try
        {
            giftDataModelDao.update(giftDataModel);
            // The position is sent back as a string so the observer can refresh the row that was
            // edited.
            mInsert.setValue(new BaseDTO(0, updateKey, String.valueOf(aPosition)));
        }
        catch(Exception ae)
        {
            ae.printStackTrace();
            mInsert.setValue(new BaseDTO(1, updateKey));
        }
    }

    public void insertData(GiftDataModel giftDataModel)
    {
        try
        {
            // insertOrReplace overwrites a row with the same key instead of failing. For example,
            // a returned id of 5 posts status 0, while an id of 0 or less posts status 1.
            rowId = giftDataModelDao.insertOrReplace(giftDataModel);
            if(rowId>0)
                mInsert.setValue(new BaseDTO(0, insertKey));
            else
                mInsert.setValue(new BaseDTO(1, insertKey));
        }
        catch(Exception ae)
        {
            ae.printStackTrace();
            mInsert.setValue(new BaseDTO(1, insertKey));
        }
    }

    public void deleteItem(GiftDataModel giftDataModel, int aPosition)
    {
        try
        {
            giftDataModelDao.deleteByKey(giftDataModel.getId());
            mInsert.setValue(new BaseDTO(0, deleteKey, String.valueOf(aPosition)));
        }
        catch(Exception ae)
        {
            // A failed delete only prints the stack trace and posts no status, unlike update and
            // insert.
            ae.printStackTrace();
        }
    }

    public void fetchData(Context mContext, String aTableName)
    {
        try
        {
            if (mContext != null)
            {
                progressDialogUtils = new ProgressDialogUtils(mContext);
                progressDialogUtils.dialogShow(mContext);
            }
            // Selects rows whose TableName equals the argument, lowest id first; when nothing
            // matches, an empty list is posted rather than null.
            List<GiftDataModel> currList = giftDataModelDao.queryBuilder()
                    .where(GiftDataModelDao.Properties.TableName.eq(aTableName))
                    .orderAsc(GiftDataModelDao.Properties.Id).list();
            mData.setValue(currList);
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();
        }
        catch(Exception ae)
        {
            ae.printStackTrace();
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();
        }
    }

    public void fetchTableNames(Context mContext)
    {
        try
        {
            if (mContext != null)
            {
                progressDialogUtils = new ProgressDialogUtils(mContext);
                progressDialogUtils.dialogShow(mContext);
            }

            if(handler!=null)
            {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            handler = new Handler();

            // DISTINCT returns each table name once, so ten gifts filed under two names yield a
            // list of two.
            final String SQL_DISTINCT_TABLE_NAME = "SELECT DISTINCT " + GiftDataModelDao.Properties.TableName.columnName +
                    " FROM GIFT_DATA_MODEL";

            ArrayList<String> tableList = new ArrayList<>();
            Cursor cursor =  giftDataModelDao.getDatabase().rawQuery(SQL_DISTINCT_TABLE_NAME, null);
            try
            {
                // moveToFirst is false on an empty table, which leaves the list empty; closing the
                // cursor in finally releases it even if reading a row throws.
                if (cursor.moveToFirst())
                {
                    do
                    {
                        // Column 0 is the only selected column; a NULL table name comes back as a
                        // null entry in the list.
                        tableList.add(cursor.getString(0));
                    }
                    while (cursor.moveToNext());
                }
            }
            finally
            {
                cursor.close();
            }
            mTableName.setValue(tableList);
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();
        }
        catch (Exception ae)
        {
            ae.printStackTrace();
            if (progressDialogUtils != null)
                progressDialogUtils.dialogDismiss();
        }
    }

    public LiveData<List<GiftDataModel>> onResponseData()
    {
        return mData;
    }
    public LiveData<List<String>> getResponseTables()
    {
        return mTableName;
    }
    public LiveData<BaseDTO> onResponseInsert()
    {
        return mInsert;
    }

    public void deleteByTableName(String aTableName)
    {
        try
        {
            QueryBuilder<GiftDataModel> qb = giftDataModelDao.queryBuilder();
            qb.where(GiftDataModelDao.Properties.TableName.eq(aTableName));
            // Matching rows are loaded first because deleteInTx takes entities, and then they are
            // removed in one transaction. No status is posted, so observers learn of the change
            // only from a later fetch.
            List<GiftDataModel> models = qb.list();
            giftDataModelDao.deleteInTx(models);
        }
        catch(Exception ae)
        {
            ae.printStackTrace();
        }
    }
}
