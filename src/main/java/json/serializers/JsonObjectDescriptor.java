package json.serializers;

import bg.f_2;
import bg.l_2;

import dg.F_2;
import dg.d0_2;

import if_.r_2;

import java.util.List;

/**
 * Reports the JsonObject serial name with a fixed kind and two elements, while name lookups and
 * element descriptors are forwarded to delegate.
 */
public final class JsonObjectDescriptor implements f_2 {
   public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
   public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
   // Element index, element descriptor and element checks are answered by this descriptor
   public final F_2 delegate;

   public JsonObjectDescriptor() {
      d0_2 serializer = d0_2.a;
      delegate = a.a_2.c(o_2.a).c;
   }

   @Override
   public String a() {
      return SERIAL_NAME;
   }

   @Override
   public boolean c() {
      return false;
   }

   @Override
   public int d(String name) {
      return delegate.d(name);
   }

   @Override
   public S3.f_2 e() {
      return l_2.p;
   }

   @Override
   public int f() {
      // Always two elements, regardless of delegate.
      return 2;
   }

   @Override
   public String g(int index) {
      // Element names are the decimal index, so index 1 is named "1".
      return String.valueOf(index);
   }

   @Override
   public List getAnnotations() {
      return r_2.a;
   }

   @Override
   public List h(int index) {
      // The delegate's answer is discarded; only the call to it is kept before returning r_2.a.
      delegate.h(index);
      return r_2.a;
   }

   @Override
   public f_2 i(int index) {
      return delegate.i(index);
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public boolean j(int index) {
      delegate.j(index);
      return false;
   }
}
