/*
 * Uploads local images as multipart form parts and deletes uploaded ones. uploadImages and
 * uploadPhotos share one pipeline: prepareImageParts compresses the files with Luban on an io
 * thread, builds a map holding a userid part plus one part per file, and switches to the main
 * thread. flatMap then shows the default loading indicator and starts the upload through
 * transformer(observer). The same observer receives the result and drives the caller's callback.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.request.IdsRequest;
import com.welmenix.solnenia.model.response.ResponseText;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import top.zibin.luban.Luban;

public class ImagePresenter extends HttpPresenter {

    public ImagePresenter(Context context) {
        super(context);
    }

    /**
     * Runs inside flatMap after observeOn(mainThread), so showDefaultLoading is called on the main
     * thread and only once the parts are ready.
     */
    private ObservableSource buildUploadRequest(HandleErrorObserver observer, Map params) throws Exception {
        showDefaultLoading();
        return apiService.uploadImage(params).compose(transformer(observer));
    }

    /**
     * Same as buildUploadRequest, but the parts go to uploadPhoto.
     */
    private ObservableSource buildPhotoRequest(HandleErrorObserver observer, Map params) throws Exception {
        showDefaultLoading();
        return apiService.uploadPhoto(params).compose(transformer(observer));
    }

    public void uploadImages(List<String> images, final UploadCallback callback) {
        // The chain ends in subscribe(observer), so a failure in compression or part building
        // reaches onError, just as an upload failure does.
        HandleErrorObserver observer = new HandleErrorObserver<ApiResponse<PhotoList>>(context) {
            @Override
            public void onSuccess(ApiResponse<PhotoList> response) {
                // The indicator shown in buildUploadRequest is hidden before the callback receives
                // the PhotoList.
                ImagePresenter.this.hideLoading();
                PhotoList result = response.getData();
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first; the callback then learns of the failure but does not
                // get the Throwable.
                super.onError(e);
                callback.onError();
            }
        };
        prepareImageParts(images).flatMap((Map params) -> buildUploadRequest(observer, params)).subscribe(observer);
    }

    public void deleteImage(IdsRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.deleteImage(request.build()), observer);
    }

    /**
     * Same flow as uploadImages, but the upload goes to uploadPhoto and success carries a
     * ResponseText.
     */
    public void uploadPhotos(List<String> paths, final ResultCallback callback) {
        HandleErrorObserver observer = new HandleErrorObserver<ApiResponse<ResponseText>>(context) {
            @Override
            public void onSuccess(ApiResponse<ResponseText> response) {
                ImagePresenter.this.hideLoading();
                ResponseText result = response.getData();
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onError();
            }
        };
        prepareImageParts(paths).flatMap((Map params) -> buildPhotoRequest(observer, params)).subscribe(observer);
    }

    private List compressImages(List images) throws Exception {
        // Luban's get() compresses synchronously and returns the output files, so it must run off
        // the main thread; subscribeOn(io) in prepareImageParts makes sure of that.
        return Luban.with(context).load(images).get();
    }

    protected Observable<Map<String, RequestBody>> prepareImageParts(List<String> images) {
        // subscribeOn(io) puts the emission, the compression and the map building on an io thread;
        // the trailing observeOn moves the results back to the main thread.
        return Observable.just(images).subscribeOn(Schedulers.io()).map((List list) -> compressImages(list)).map((List files) -> {
            Map<String, RequestBody> result = new HashMap<>();

            // The user id is read from the stored UserInfo each time parts are built, so a user
            // must be logged in before an upload starts.
            RequestBody userId = RequestBody.create(
                    MediaType.parse("text/plain"), UserSessionManager.getInstance().getUserInfo().getId() + "");
            result.put("userid", userId);

            for (int i = 0; i < files.size(); i++) {
                File file = (File) files.get(i);

                String filename = file.getName();
                // The content type is guessed from the extension of the compressed file's name.
                String mimeType = URLConnection.getFileNameMap().getContentTypeFor(filename);
                RequestBody body = RequestBody.create(MediaType.parse(mimeType + ";charset=utf-8"), file);
                // the part key also carries the file name for the part header
                String ending = "photo" + (i + 1) + "\";filename=\"" + ((File) files.get(i)).getName();
                result.put(ending, body);
            }
            return result;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callback for uploadImages; onError carries no detail about the failure.
     */
    public interface UploadCallback {
        void onSuccess(PhotoList result);

        void onError();
    }

    /**
     * Callback for uploadPhotos, with the same error contract as UploadCallback.
     */
    public interface ResultCallback {
        void onSuccess(ResponseText result);

        void onError();
    }
}
