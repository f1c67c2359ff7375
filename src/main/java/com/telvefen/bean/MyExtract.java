package com.telvefen.bean;

/**
 * One withdrawal record of a shop. It extends UserExtract, so the rows Gson builds for
 * IRequest.getUserExtract can also be used as UserExtract.
 */
public class MyExtract extends UserExtract {
}
