/*
 * Written in the form the aidl tool generates from:
 *
 * package cn.tallevio.moying;
 * import cn.tallevio.moying.MessageReceiver;
 * import cn.tallevio.moying.data.model.chat.ChatLoginMessage;
 * import cn.tallevio.moying.data.model.chat.ChatMessage;
 * interface MessageSender {
 *     void registerReceiveListener(MessageReceiver messageReceiver);
 *     void unregisterReceiveListener(MessageReceiver messageReceiver);
 *     void sendLoginMessage(in ChatLoginMessage chatLoginMessage);
 *     void sendMessage(in ChatMessage chatMessage);
 *     void sendLogoutMessage(String uid);
 * }
 */
package cn.tallevio.moying;

/**
 * 聊天服务对外的发送接口：注册接收者、登录、发消息（null 表示确认离线消息已收到）、登出。
 */
public interface MessageSender extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements cn.tallevio.moying.MessageSender {
        private static final java.lang.String DESCRIPTOR = "cn.tallevio.moying.MessageSender";

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so callers in the same process get the
            // implementation directly from asInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an cn.tallevio.moying.MessageSender interface,
         * generating a proxy if needed.
         */
        public static cn.tallevio.moying.MessageSender asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the service lives in this process and no
            // marshalling happens; otherwise every call goes through a new Proxy and a
            // transaction.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.tallevio.moying.MessageSender))) {
                return ((cn.tallevio.moying.MessageSender) iin);
            }
            return new cn.tallevio.moying.MessageSender.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches each incoming code on a Binder thread, reading arguments in exactly the order
         * the matching Proxy method wrote them; a mismatch in that order would misread the Parcel.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_registerReceiveListener: {
                    // The token check throws SecurityException when a caller uses a different
                    // interface descriptor.
                    data.enforceInterface(descriptor);
                    cn.tallevio.moying.MessageReceiver _arg0;
                    // For a receiver in another process, each call creates a new Proxy, so the
                    // objects passed to register and unregister are never the same instance;
                    // matching them needs asBinder(). A null binder arrives as a null receiver.
                    _arg0 = cn.tallevio.moying.MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.registerReceiveListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterReceiveListener: {
                    data.enforceInterface(descriptor);
                    cn.tallevio.moying.MessageReceiver _arg0;
                    _arg0 = cn.tallevio.moying.MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.unregisterReceiveListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendLoginMessage: {
                    data.enforceInterface(descriptor);
                    cn.tallevio.moying.data.model.chat.ChatLoginMessage _arg0;
                    // 0 stands for a null login message, 1 means its fields follow and CREATOR
                    // rebuilds it.
                    if ((0 != data.readInt())) {
                        _arg0 = cn.tallevio.moying.data.model.chat.ChatLoginMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.sendLoginMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(descriptor);
                    cn.tallevio.moying.data.model.chat.ChatMessage _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = cn.tallevio.moying.data.model.chat.ChatMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // A null message reaches sendMessage as null; the interface description gives
                    // null the meaning of confirming that offline messages were received.
                    this.sendMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendLogoutMessage: {
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    // readString returns null when the client passed a null uid.
                    _arg0 = data.readString();
                    this.sendLogoutMessage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder, which returns false for those it does
                    // not handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side used when the service is in another process; every method blocks the calling
         * thread until the service's onTransact has returned.
         */
        private static class Proxy implements cn.tallevio.moying.MessageSender {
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
            public void registerReceiveListener(cn.tallevio.moying.MessageReceiver messageReceiver) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The receiver travels as its Binder; a local Stub is sent as itself, so the
                    // service can call back into this process through a Proxy.
                    _data.writeStrongBinder((((messageReceiver != null)) ? (messageReceiver.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerReceiveListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterReceiveListener(cn.tallevio.moying.MessageReceiver messageReceiver) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The same Binder object must be sent as at registration, so the service can
                    // find the earlier entry by binder.
                    _data.writeStrongBinder((((messageReceiver != null)) ? (messageReceiver.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterReceiveListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendLoginMessage(cn.tallevio.moying.data.model.chat.ChatLoginMessage chatLoginMessage) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the null marker that the stub's readInt checks before calling
                    // CREATOR.
                    if ((chatLoginMessage != null)) {
                        _data.writeInt(1);
                        chatLoginMessage.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_sendLoginMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMessage(cn.tallevio.moying.data.model.chat.ChatMessage chatMessage) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null message is sent as a single 0 with no fields, which the stub turns
                    // back into null.
                    if ((chatMessage != null)) {
                        _data.writeInt(1);
                        chatMessage.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
                    // Rethrows on this thread any exception that the service wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendLogoutMessage(java.lang.String uid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the stub reads it back as null.
                    _data.writeString(uid);
                    mRemote.transact(Stub.TRANSACTION_sendLogoutMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Pooled Parcels are recycled in finally, so a failed transact does not leak
                    // them.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION (registerReceiveListener is
         * +0, sendLogoutMessage is +4); client and service must be built from the same order.
         */
        static final int TRANSACTION_registerReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_sendLoginMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_sendMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_sendLogoutMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    }

    public void registerReceiveListener(cn.tallevio.moying.MessageReceiver messageReceiver) throws android.os.RemoteException;

    public void unregisterReceiveListener(cn.tallevio.moying.MessageReceiver messageReceiver) throws android.os.RemoteException;

    public void sendLoginMessage(cn.tallevio.moying.data.model.chat.ChatLoginMessage chatLoginMessage) throws android.os.RemoteException;

    public void sendMessage(cn.tallevio.moying.data.model.chat.ChatMessage chatMessage) throws android.os.RemoteException;

    public void sendLogoutMessage(java.lang.String uid) throws android.os.RemoteException;
}
