package com.galbedex.lib.net.loader.file.file;

import com.galbedex.lib.db.entity.ReturnJson;

/**
 * Progress and outcome of a file download. On success the ReturnJson's content is the saved
 * file's path; on error its msg tells why.
 */
public interface OnSmFileDownloadListener {
    void onProgress(String path, long total, long current);

    void onSuccess(ReturnJson json);

    void onError(ReturnJson json);
}
