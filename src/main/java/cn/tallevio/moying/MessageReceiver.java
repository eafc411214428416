/*
 * Written in the form the aidl tool generates from:
 *
 * package cn.tallevio.moying;
 * import cn.tallevio.moying.data.model.chat.ChatMessage;
 * interface MessageReceiver {
 *     void onMessageReceived(in ChatMessage receivedMessage);
 *     void onLoginMessageReceived(in List<ChatMessage> receivedMessageList);
 * }
 */
package cn.tallevio.moying;

/**
 * 聊天服务回调给界面的接收接口：实时消息，以及登录后一次性下发的离线消息。
 */
public interface MessageReceiver extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements cn.tallevio.moying.MessageReceiver {
        private static final java.lang.String DESCRIPTOR = "cn.tallevio.moying.MessageReceiver";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so that within the same process
            // queryLocalInterface returns it and asInterface skips the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an cn.tallevio.moying.MessageReceiver interface,
         * generating a proxy if needed.
         */
        public static cn.tallevio.moying.MessageReceiver asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local Binder yields the stub itself, so calls become direct Java calls; a remote
            // one yields null and is wrapped in a Proxy, which turns each call into a transaction.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.tallevio.moying.MessageReceiver))) {
                return ((cn.tallevio.moying.MessageReceiver) iin);
            }
            return new cn.tallevio.moying.MessageReceiver.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a Binder thread for each incoming call: checks the token, rebuilds the argument
         * in the order the Proxy wrote it, calls the implementation and writes a no-exception
         * header.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onMessageReceived: {
                    // Throws SecurityException when the caller's interface token differs from
                    // DESCRIPTOR.
                    data.enforceInterface(descriptor);
                    cn.tallevio.moying.data.model.chat.ChatMessage _arg0;
                    // A leading 0 marks a null message; a 1 means the message fields follow.
                    if ((0 != data.readInt())) {
                        _arg0 = cn.tallevio.moying.data.model.chat.ChatMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onMessageReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLoginMessageReceived: {
                    data.enforceInterface(descriptor);
                    java.util.List<cn.tallevio.moying.data.model.chat.ChatMessage> _arg0;
                    // Returns null when the sender wrote a null list.
                    _arg0 = data.createTypedArrayList(cn.tallevio.moying.data.model.chat.ChatMessage.CREATOR);
                    this.onLoginMessageReceived(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder, which returns false for codes it does not
                    // handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side for a Binder in another process: each call writes the token and arguments,
         * blocks in transact until the stub replies, then rethrows any exception the stub
         * reported.
         */
        private static class Proxy implements cn.tallevio.moying.MessageReceiver {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onMessageReceived(cn.tallevio.moying.data.model.chat.ChatMessage receivedMessage) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((receivedMessage != null)) {
                        _data.writeInt(1);
                        receivedMessage.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onMessageReceived, _data, _reply, 0);
                    // Rethrows an exception written by the remote side; after writeNoException it
                    // returns normally.
                    _reply.readException();
                } finally {
                    // Both pooled Parcels are returned in finally, even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onLoginMessageReceived(java.util.List<cn.tallevio.moying.data.model.chat.ChatMessage> receivedMessageList) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(receivedMessageList);
                    mRemote.transact(Stub.TRANSACTION_onLoginMessageReceived, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are the method positions offset from FIRST_CALL_TRANSACTION; both processes must
         * share this numbering, or a code reaches the wrong method.
         */
        static final int TRANSACTION_onMessageReceived = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onLoginMessageReceived = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void onMessageReceived(cn.tallevio.moying.data.model.chat.ChatMessage receivedMessage) throws android.os.RemoteException;

    public void onLoginMessageReceived(java.util.List<cn.tallevio.moying.data.model.chat.ChatMessage> receivedMessageList) throws android.os.RemoteException;
}
