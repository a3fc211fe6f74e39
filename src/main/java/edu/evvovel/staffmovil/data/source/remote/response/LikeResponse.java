/*
 * Gives like calls their own type while parsing only GeneralResponse's code and message.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

public class LikeResponse extends GeneralResponse {
}
