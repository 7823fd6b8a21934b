/*
 * Builds seven shared T.a_2 instances once, when the class is first initialized, each pairing a
 * fixed integer with a prebuilt MenuComposables or DataChunk instance and false. Callers read
 * these static fields, so the same instances are reused rather than built per use.
 */
package com.evvirel.mvp.android;

public abstract class ComposableCache {
   public static final T.a_2 lambda1;
   public static final T.a_2 lambda2;
   public static final T.a_2 lambda3;
   public static final T.a_2 lambda4;
   public static final T.a_2 lambda5;
   public static final T.a_2 lambda6;
   public static final T.a_2 lambda7;

   static {
      MenuComposables menuLambda = MenuComposables.singleton0;
      lambda1 = new T.a_2(-770748654, menuLambda, false);
      menuLambda = MenuComposables.singleton1;
      lambda2 = new T.a_2(2073426491, menuLambda, false);
      menuLambda = MenuComposables.singleton2;
      lambda3 = new T.a_2(-342014182, menuLambda, false);
      menuLambda = MenuComposables.singleton3;
      lambda4 = new T.a_2(1922823798, menuLambda, false);
      // lambda5 and lambda7 wrap DataChunk instances, while the other five wrap MenuComposables
      // singletons.
      DataChunk chunkLambda = DataChunk.chunk1;
      lambda5 = new T.a_2(1565309657, chunkLambda, false);
      menuLambda = MenuComposables.singleton4;
      lambda6 = new T.a_2(900414429, menuLambda, false);
      chunkLambda = DataChunk.chunk2;
      lambda7 = new T.a_2(-1284874690, chunkLambda, false);
   }
}
