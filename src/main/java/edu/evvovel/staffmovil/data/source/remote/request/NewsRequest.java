package edu.evvovel.staffmovil.data.source.remote.request;

/**
 * Body for getNew, like and shareNews: the same keys as LikeRequest, the user code under "cu" and
 * the news code under "cco".
 */
public class NewsRequest extends LikeRequest {

    public NewsRequest(int codUser, int codNews) {
        super(codUser, codNews);
    }
}
