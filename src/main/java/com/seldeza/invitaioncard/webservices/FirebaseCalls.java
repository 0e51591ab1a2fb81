package com.seldeza.invitaioncard.webservices;

import android.content.Context;
import android.net.Uri;

import com.seldeza.invitaioncard.R;
import com.seldeza.invitaioncard.app.weddingcard.model.BbImageDTO;
import com.seldeza.invitaioncard.utils.AppInterface;
import com.seldeza.invitaioncard.utils.ExportUtils;
import com.seldeza.invitaioncard.utils.ProgressDialogUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * Wraps Realtime Database reads and Storage uploads. Each upload keeps its own dialog, handler,
 * file name and type, so several uploads can run at once.
 */
public class FirebaseCalls {

    public static FirebaseCalls firebaseCalls;
    FirebaseDatabase database;
    DatabaseReference myRef;
    DatabaseReference databaseReference;
    FirebaseStorage storage;
    StorageReference storageRef;
    DatabaseReference dataReference;
    ValueEventListener dataListener;


    ProgressDialogUtils progressDialogUtils;

    public FirebaseCalls() {
        database = FirebaseDatabase.getInstance();
        storage = FirebaseStorage.getInstance();
        myRef = database.getReference();
    }

    /**
     * Creates the shared instance on first use. No locking is done.
     */
    public static FirebaseCalls getInstance() {
        if (firebaseCalls == null) {
            firebaseCalls = new FirebaseCalls();
        }
        return firebaseCalls;
    }

    /**
     * The listener is removed after its first answer, so each call reads QUOTES once. With a null
     * context no dialog is shown.
     */
    public void getQuotesFCM(Context context, final AppInterface appInterface) {

        if (context != null) {
            progressDialogUtils = new ProgressDialogUtils(context);
            progressDialogUtils.dialogShow(context);
        }

        databaseReference = FirebaseDatabase.getInstance().getReference("/" + BaseURL.wQuotes);
        databaseReference.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                FirebaseDatabase.getInstance().getReference("/" + BaseURL.wQuotes).removeEventListener(this);
                if (progressDialogUtils != null) {
                    progressDialogUtils.dialogDismiss();
                }

                try {
                    appInterface.onResponse(dataSnapshot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (progressDialogUtils != null) {
                    progressDialogUtils.dialogDismiss();
                }
                // Dismisses the dialog first, then prints the database error.
                error.toException().printStackTrace();
            }
        });

    }


    /**
     * Chain: putFile, then getDownloadURL, then saveDataToFirebase. The dialog is dismissed and
     * the handler called when a step fails or the final save completes.
     */
    public void uploadFile(Context mContext, BbImageDTO bbImageDTO, ResponseHandler responseHandler) {
        ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils(mContext);
        progressDialogUtils.dialogShow(mContext);

        Uri file = Uri.parse(bbImageDTO.getLocalPath());
        String filename = bbImageDTO.getId();
        String extension = ExportUtils.getFileExtension(mContext, Uri.parse(bbImageDTO.getLocalPath()));
        storageRef = storage.getReference();
        // Before upload, getImgURL holds a folder or node name, not a URL. If it is "Cards", the
        // id is "7" and getFileExtension returns "png", the path is "Cards/7.png".
        final StorageReference fileRef = storageRef.child(bbImageDTO.getImgURL() + "/" + filename + "." + extension);
        UploadTask uploadTask = fileRef.putFile(file);

        // Register observers to listen for when the upload is done or if it fails
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                progressDialogUtils.dialogDismiss();
                responseHandler.onFail(exception.getMessage());
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                bbImageDTO.setFileName(filename + "." + extension);
                getDownloadURL(fileRef, bbImageDTO, progressDialogUtils, responseHandler);
            }
        });

    }


    /**
     * The node name is read before setImgURL overwrites it with the download URL, because
     * saveDataToFirebase still needs it. The local path is cleared so the stored record carries no
     * device path.
     */
    private void getDownloadURL(StorageReference fileRef, BbImageDTO bbImageDTO, ProgressDialogUtils progressDialogUtils, ResponseHandler responseHandler) {
        fileRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri downloadUrl) {
                String imgURL = bbImageDTO.getImgURL();
                bbImageDTO.setImgURL(String.valueOf(downloadUrl));
                bbImageDTO.setLocalPath("");
                saveDataToFirebase(bbImageDTO, imgURL, progressDialogUtils, responseHandler);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                progressDialogUtils.dialogDismiss();
                responseHandler.onFail(exception.getMessage());
            }
        });
    }

    private void saveDataToFirebase(final BbImageDTO bbImageDTO, String imgURL, ProgressDialogUtils progressDialogUtils, ResponseHandler responseHandler) {
        // Writes the record at /<node>/<id>, so a record with the same id is replaced.
        myRef.child("/" + imgURL + "/" + bbImageDTO.getId()).setValue(bbImageDTO, null, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError error, DatabaseReference ref) {
                progressDialogUtils.dialogDismiss();
                if (error != null) {
                    responseHandler.onFail(error.getMessage());
                } else {
                    responseHandler.onSuccess(bbImageDTO);
                }
            }
        });
    }


    /**
     * A persistent listener: the handler gets the DataSnapshot again on each change, until the
     * next accessData call replaces it. A null context skips the dialog.
     */
    public void accessData(final Context context, String reference, final ResponseHandler responseHandler) {

        if (context != null) {
            progressDialogUtils = new ProgressDialogUtils(context);
            progressDialogUtils.dialogShow(context);
        }

        if (dataListener != null) {
            dataReference.removeEventListener(dataListener);
        }
        databaseReference = FirebaseDatabase.getInstance().getReference("/" + reference);
        dataReference = databaseReference;
        dataListener = databaseReference.addValueEventListener(new ValueEventListener() {


            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (progressDialogUtils != null) {
                    progressDialogUtils.dialogDismiss();
                }
                try {

                    if (dataSnapshot != null) {
                        responseHandler.onSuccess(dataSnapshot);
                    } else {
                        responseHandler.onFail(context.getResources().getString(R.string.defaulterror));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    responseHandler.onFail(e.getMessage());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (progressDialogUtils != null) {
                    progressDialogUtils.dialogDismiss();
                }
                // onFail is called, then the error is printed.
                responseHandler.onFail(error.getMessage());
                error.toException().printStackTrace();
            }
        });

    }
}
